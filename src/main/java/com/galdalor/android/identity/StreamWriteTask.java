/*
 * Task whose execute writes the given input stream with the given charset through the writeStream
 * method of the owner field it inherits.
 */
package com.galdalor.android.identity;

import java.io.InputStream;
import java.nio.charset.Charset;

public final class StreamWriteTask extends BaseAppBarScreen {
    final FileCache outer;
    final InputStream stream;
    final Charset charset;

    public StreamWriteTask(FileCache cachedLocation, FileCache outer, InputStream stream, Charset charset) {
        super(outer);
        this.outer = cachedLocation;
        this.stream = stream;
        this.charset = charset;
    }

    @Override
    public void execute() {
        owner.writeStream(stream, charset);
    }
}
