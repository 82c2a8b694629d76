package com.galdalor.android.identity;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing helpers of the SDK's storage.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** The SHA-256 of the UTF-8 text, Base64 without line breaks. */
    @NonNull
    public static String sha256Base64(@NonNull String text) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }
}
