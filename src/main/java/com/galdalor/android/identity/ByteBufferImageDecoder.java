/*
 * Decodes images held in a ByteBuffer by wrapping the buffer as an ImageDecoder source and passing
 * it to a BitmapDecoder with the requested size and options. The generic handles and decode entry
 * points cast their input to ByteBuffer and forward to the buffer-specific methods.
 */
package com.galdalor.android.identity;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements Decoder2 {

    public boolean canHandleBuffer(@NonNull ByteBuffer source, @NonNull RequestOptions options) throws IOException {
        // Accepts every buffer without inspecting it, so a failure to decode shows up only when
        // decode runs.
        return true;
    }

    public Resource decodeBuffer(@NonNull ByteBuffer source, int width, int height, @NonNull RequestOptions options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource(source);
        return this.bitmapDecoder.decode(imageSource, width, height, options);
    }

    @Override
    public Resource decode(@NonNull Object source, int width, int height, @NonNull RequestOptions options) throws IOException {
        return decodeBuffer((ByteBuffer) source, width, height, options);
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull RequestOptions options) throws IOException {
        return canHandleBuffer((ByteBuffer) source, options);
    }

    private final BitmapDecoder bitmapDecoder = new BitmapDecoder();
}
