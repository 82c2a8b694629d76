package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Thrown when a passcode key pair's private key cannot be encrypted for storage.
 */
public final class KeyEncryptionException extends Exception {
    public KeyEncryptionException(@NonNull String message) {
        super(message);
    }
}
