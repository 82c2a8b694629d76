/*
 * Wraps the deletion of one file: the parent FileStore goes to the superclass, and execute calls
 * delete on the inherited owner with the file given at construction.
 */
package com.galdalor.android.identity;

import java.io.File;

public final class FileDeleteTask2 extends BaseAppBarScreen {
    final File file;
    final FileStore store;

    public FileDeleteTask2(FileStore store, FileStore parent, File file) {
        super(parent);
        this.store = store;
        this.file = file;
    }

    @Override
    public void execute() {
        owner.delete(this.file);
    }
}
