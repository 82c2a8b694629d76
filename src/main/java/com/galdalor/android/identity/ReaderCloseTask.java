/*
 * A task that, when executed, closes one reader through the cache passed to the base class.
 */
package com.galdalor.android.identity;

import java.io.Reader;

public final class ReaderCloseTask extends FileTaskBase {
    final FileCache owner;
    final Reader reader;

    public ReaderCloseTask(FileCache owner, FileCache cache, Reader reader) {
        super(cache);
        this.owner = owner;
        this.reader = reader;
    }

    @Override
    public void execute() {
        // target is inherited from FileTaskBase, which received the cache argument.
        target.closeReader(this.reader);
    }
}
