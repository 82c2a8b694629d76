/*
 * A CacheKey whose updateDigest always throws UnsupportedOperationException, so it never adds
 * bytes to a digest.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class UnsupportedDigest implements CacheKey {

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        throw new UnsupportedOperationException();
    }
}
