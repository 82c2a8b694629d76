/*
 * Glide bitmap transformation that scales images to fit centered inside the target size. All
 * instances count as equal and share one cache key.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.FitCenter";
    /**
     * The ID is encoded once, and every instance writes the same bytes into the disk-cache key.
     */
    private static final byte[] idBytes = ID.getBytes(Key.CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap bitmap, int i, int i2) {
        // Width and height are the target size; scaling and pooling are done by
        // TransformationUtils.fitCenter.
        return TransformationUtils.fitCenter(bitmapPool, bitmap, i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on type, and the constant hashCode keeps that consistent.
        return obj instanceof FitCenterTransformation;
    }

    @Override
    public int hashCode() {
        return 1572326941;
    }
}
