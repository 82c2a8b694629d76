/*
 * Glide bitmap transformation that rounds the corners of a bitmap with a fixed radius. Equality,
 * hashing and the disk cache key all depend only on that radius, so equal instances share cached
 * results.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners";
    /**
     * The ID bytes are encoded once and reused for every cache-key update.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);
    private final int roundingRadius;

    public RoundedCornersTransformation(int roundingRadius) {
        // A zero or negative radius is rejected at construction.
        Preconditions.checkArgument(roundingRadius > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius is written as four big-endian bytes, so a radius of 8 adds 00 00 00 08.
        // Different radii therefore give different cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight do not affect the result; only the radius does.
        return TransformationUtils.roundedCorners(pool, toTransform, this.roundingRadius);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof RoundedCornersTransformation) && this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(-569625254, Util.hashCode(this.roundingRadius));
    }
}
