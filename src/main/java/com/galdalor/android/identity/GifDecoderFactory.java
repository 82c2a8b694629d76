/*
 * Returns a new GifDecoder built from the given provider, header, buffer and sample size on every
 * call; nothing is cached or reused.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.nio.ByteBuffer;

public final class GifDecoderFactory {
    public GifDecoder create(GifDecoder.a provider, com.bumptech.glide.gifdecoder.b header, ByteBuffer data, int sampleSize) {
        return new com.bumptech.glide.gifdecoder.d(provider, header, data, sampleSize);
    }
}
