/*
 * A StreamTask that also holds an owning FileStore and an input stream. Its close step closes the
 * stream with IOUtils.closeQuietly.
 */
package com.galdalor.android.identity;

import com.google.android.gms.common.util.IOUtils;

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
        // closeQuietly swallows an IOException from close, so a failed close does not reach the
        // caller.
        IOUtils.closeQuietly(this.stream);
    }
}
