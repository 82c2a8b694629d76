/*
 * Bitmap transformation that delegates to TransformationUtils.centerInside and feeds the UTF-8
 * bytes of a fixed ID string into cache-key digests.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends Transformation {

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.CenterInside";
    private static final byte[] idBytes = ID.getBytes(CacheKey.UTF8_CHARSET);

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, matching the constant hashCode and the identical
        // digest bytes, so any two are interchangeable as keys.
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }
}
