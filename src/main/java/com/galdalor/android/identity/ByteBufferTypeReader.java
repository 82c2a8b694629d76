/*
 * Implements ImageTypeReader over a ByteBuffer by keeping the buffer and an ArrayPool. getType
 * hands both to the Glide ImageHeaderParser it is given.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferTypeReader implements ImageTypeReader {

    final ByteBuffer buffer;
    final ArrayPool arrayPool;

    public ByteBufferTypeReader(ByteBuffer buffer, ArrayPool arrayPool) {
        this.buffer = buffer;
        this.arrayPool = arrayPool;
    }

    @Override
    public int getType(ImageHeaderParser parser) throws IOException {
        // The result is whatever parser.a returns for the held buffer and pool, and any
        // IOException from it passes straight through.
        return parser.a(buffer, arrayPool);
    }
}
