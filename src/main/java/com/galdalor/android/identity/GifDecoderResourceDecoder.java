/*
 * Decoder2 adapter whose a and b cast the source to GifDecoder and delegate to canDecode and
 * decodeBitmap. Decoding takes the bitmap returned by the decoder's b and passes it with the
 * bitmap pool to v22.c, whose result is returned.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.gifdecoder.GifDecoder;

import java.io.IOException;

/**
 * Wraps a frame taken from a {@link GifDecoder} in a bitmap resource.
 */
public final class GifDecoderResourceDecoder implements Decoder2 {

    private final BitmapPool2 bitmapPool;

    public GifDecoderResourceDecoder(BitmapPool2 bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public boolean a(@NonNull Object source, @NonNull asc options) throws IOException {
        // A source that is not a GifDecoder throws ClassCastException here.
        return canDecode((GifDecoder) source, options);
    }

    @Override
    public j1f b(@NonNull Object source, int width, int height,
            @NonNull asc options)
            throws IOException {
        return decodeBitmap((GifDecoder) source, width, height, options);
    }

    public j1f decodeBitmap(@NonNull GifDecoder source, int width, int height,
            @NonNull asc options) {
        // The requested width, height and options do not affect the bitmap taken from the decoder.
        Bitmap bitmap = source.b();
        return v22.c(bitmap, bitmapPool);
    }

    public boolean canDecode(@NonNull GifDecoder source, @NonNull asc options) {
        // Returns true for every source, so any GifDecoder offered to this decoder is accepted.
        return true;
    }
}
