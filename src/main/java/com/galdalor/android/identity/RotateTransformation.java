/*
 * An image transformation that rotates a bitmap by a fixed number of degrees. Its digest, equals
 * and hashCode all depend only on that angle, so transformations with the same angle are treated
 * as the same.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RotateTransformation extends Transformation {
    private static final byte[] idBytes =
            "com.bumptech.glide.load.resource.bitmap.Rotate".getBytes(CacheKey.UTF8_CHARSET);
    private static final String ID  = "com.bumptech.glide.load.resource.bitmap.Rotate";
    private final int degrees;
    public RotateTransformation(final int degrees) {
        this.degrees = degrees;
    }

    @Override
    public void updateDigest(@NonNull final MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // Appends the angle as four big-endian bytes after the id bytes, for example 90 adds 00 00
        // 00 5A, so different angles give different digests.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }

    @Override
    public Bitmap transform(@NonNull final BitmapPool2 bitmapPool, @NonNull final Bitmap bitmap, final int width, final int height) {
        // The pool, width and height are not used; rotation depends only on the stored angle.
        return ImageTransforms.rotateImage(bitmap, degrees);
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof RotateTransformation && degrees == ((RotateTransformation) obj).degrees;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the angle's hash, so equal angles hash alike, consistent with
        // equals.
        return HashUtils.combineHash(-950519196, HashUtils.hashInt(degrees));
    }
}
