/*
 * Task that, when executed, writes the given file in the given charset through the store inherited
 * from FileStoreTask. The constructor hands its second store argument to that superclass.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.nio.charset.Charset;

public final class FileWriteAction extends FileStoreTask {
    final FileStore fileStore;

    final File file;

    final Charset charset;

    public FileWriteAction(FileStore fileStore, FileStore fileStore2, File file, Charset charset) {
        super(fileStore2);
        this.fileStore = fileStore;
        this.file = file;
        this.charset = charset;
    }

    @Override
    public void execute() {
        store.write(this.file, this.charset);
    }
}
