/*
 * Closing delegates to Closeables.closeQuietly on the held Reader. The cache goes to the
 * superclass, and owner is stored.
 */
package com.galdalor.android.identity;

import java.io.Reader;

public final class ReaderCloseAction extends BaseAppBarScreen {
    final FileCache owner;
    final Reader reader;

    public ReaderCloseAction(FileCache owner, FileCache cache, Reader reader) {
        super(cache);
        this.owner = owner;
        this.reader = reader;
    }

    @Override
    public void close() {
        Closeables.closeQuietly(this.reader);
    }
}
