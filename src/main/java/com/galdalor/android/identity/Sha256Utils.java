/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns the digest as Base64 text, logging an
 * error and returning null when the Base64 bytes can't be turned into a String.
 */
package com.galdalor.android.identity;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Sha256Utils {
    public static final int DEFAULT = 0;

    private static final String TAG = "a";

    @Nullable
    public static String sha256Base64(String content) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException unused) {
            BBLogger.error(TAG, "Failed to compute SHA256 Hash");
            digest = null;
        }
        try {
            // The Base64 output bytes are decoded as UTF-8 to form the returned string.
            return new String(Base64.encode(digest, 11), "UTF-8");
        } catch (UnsupportedEncodingException unused2) {
            BBLogger.error(TAG, "Failed to compute SHA256 Hash");
            return null;
        }
    }
}
