/*
 * Bitmap transformation that crops images through BitmapCropUtils.circleCrop and identifies itself
 * to the disk cache by a fixed byte string. Because it holds no state, every instance counts as
 * the same transformation for caching and equality.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CircleCropTransformation extends BitmapTransformer {
    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1";
    private static final int VERSION = 1;
    /**
     * Encoded once so that updateDiskCacheKey always feeds identical bytes; the text duplicates
     * ID, so a change to one should be mirrored in the other.
     */
    private static final byte[] idBytes = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey.UTF8_CHARSET);

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        digest.update(idBytes);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool2 pool, @NonNull Bitmap bitmap, int width, int height) {
        return BitmapCropUtils.circleCrop(pool, bitmap, width, height);
    }

    @Override
    public boolean equals(Object o) {
        // All instances are equal, and the constant hash at hashCode keeps equals and hashCode
        // consistent.
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return 1101716364;
    }
}
