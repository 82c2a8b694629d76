/*
 * Task that, when run, passes the captured InputStream to the inherited target's release. The
 * first FileStore is kept as owner, and the second goes to the superclass.
 */
package com.galdalor.android.identity;

import java.io.InputStream;

public final class StreamCloser extends BaseAppBarScreen {
    final FileStore owner;
    final InputStream stream;

    public StreamCloser(FileStore fileStore, FileStore fileStore2, InputStream inputStream) {
        super(fileStore2);
        this.owner = fileStore;
        this.stream = inputStream;
    }

    @Override
    public void runTask() {
        target.release(this.stream);
    }
}
