/*
 * A singleton identity Transformation: transform returns the input resource unchanged for any
 * size, and updateDiskCacheKey adds nothing to the digest.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class NoOpTransformation implements Transformation {
    private static final Transformation INSTANCE = new NoOpTransformation();

    private NoOpTransformation() {
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @Override
    @NonNull
    public Resource transform(@NonNull Context context, @NonNull Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @NonNull
    public static <T> NoOpTransformation getInstance() {
        return (NoOpTransformation) INSTANCE;
    }
}
