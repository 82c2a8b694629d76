/*
 * A StreamTask whose execute deletes one file. The second store goes to the StreamTask base and
 * execute calls deleteFile on the inherited store field, while the first store is kept as
 * delegate.
 */
package com.galdalor.android.identity;

import java.io.File;

public final class FileDeleteTask extends StreamTask {
    final FileStore delegate;
    final File file;

    public FileDeleteTask(FileStore fileStore, FileStore fileStore2, File file) {
        super(fileStore2);
        this.delegate = fileStore;
        this.file = file;
    }

    @Override // com.galdalor.android.identity.StreamTask
    public void execute() {
        this.store.deleteFile(this.file);
    }
}
