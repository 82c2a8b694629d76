package com.galdalor.android.plugins.storage.persistent.encryption;

import androidx.annotation.NonNull;

import java.security.GeneralSecurityException;

/**
 * Encrypts and decrypts with a key kept under an alias. Byte forms take Base64 flags for the
 * encrypted text (android.util.Base64); the String forms use Base64 without line breaks.
 */
public interface EncryptorDecryptor {

    @NonNull
    byte[] encrypt(@NonNull String alias, @NonNull byte[] data, int base64Flags) throws GeneralSecurityException;

    @NonNull
    byte[] decrypt(@NonNull String alias, @NonNull byte[] encrypted, int base64Flags) throws GeneralSecurityException;

    @NonNull
    String encrypt(@NonNull String alias, @NonNull String text) throws GeneralSecurityException;

    @NonNull
    String decrypt(@NonNull String alias, @NonNull String encrypted) throws GeneralSecurityException;
}
