/*
 * Shared CacheKey that adds no bytes to a digest, so mixing it into a key leaves the digest
 * unchanged; the private constructor leaves getInstance as the only way to obtain it.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    private static final EmptySignature instance = new EmptySignature();

    private EmptySignature() {
    }

    @NonNull
    public static EmptySignature getInstance() {
        return instance;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
