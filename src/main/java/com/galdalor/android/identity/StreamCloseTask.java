package com.galdalor.android.identity;

import java.io.InputStream;

public final class StreamCloseTask extends StreamTask {
    final FileStore owner;
    final InputStream stream;
    public StreamCloseTask(final FileStore owner, final FileStore fileStore, final InputStream stream) {
        super(fileStore);
        this.owner = owner;
        this.stream = stream;
    }
    @Override
    public void closeStream() {
        // Closes only the stream given at construction, through closeQuietly. The owner is just
        // stored.
        IoUtils.closeQuietly(this.stream);
    }
}
