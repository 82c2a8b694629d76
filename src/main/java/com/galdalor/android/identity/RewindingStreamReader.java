/*
 * Reads an image type from a stream through a Glide ImageHeaderParser, then resets the stream so
 * that later readers see it from its marked position again.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Allows rewinding [InputStream] after reading is done.
 */
public final class RewindingStreamReader implements ImageTypeReader {

    private final InputStream stream;
    private final ArrayPool arrayPool;

    public RewindingStreamReader(InputStream stream, ArrayPool arrayPool) {
        this.stream = stream;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getType(ImageHeaderParser parser) throws IOException {
        try{
            return parser.c(stream, arrayPool);
        } finally {
            // The reset sits in finally, so it runs even when parsing throws. It only rewinds to
            // the stream's last mark, and that mark is not set here.
            stream.reset();
        }
    }
}
