/*
 * Encrypts and decrypts bytes or text with AES-GCM under a key-store alias, creating the key the
 * first time an alias is used. encrypt writes the IV the cipher chose in front of the sealed bytes
 * and Base64-encodes the whole. decrypt undoes those steps in reverse order, splitting the IV off
 * again. The String methods wrap the byte methods with UTF-8 and Base64.NO_WRAP, so text from one
 * must go back through the other.
 */
package com.galdalor.android.plugins.storage.persistent.encryption;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * AES-GCM with a 256-bit key per alias in the Android key store (made on first use). The output is
 * the 12-byte IV followed by the cipher text and tag, Base64-encoded.
 */
public final class AesGcmEncryptorDecryptor implements EncryptorDecryptor {
    /**
     * GCM is a stream mode, so no padding is applied and the cipher text is as long as the input.
     */
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    /**
     * decrypt reads exactly this many leading bytes as the IV, so it must match the IV length that
     * encrypt writes.
     */
    private static final int IV_LENGTH = 12;
    /**
     * The tag adds 16 bytes after the cipher text; for example, 5 data bytes seal to 21, and with
     * the IV the output is 33 bytes before Base64.
     */
    private static final int TAG_BITS = 128;

    private final KeyStore keyStore;

    public AesGcmEncryptorDecryptor(@NonNull Context context, @NonNull KeyStore keyStore) {
        this.keyStore = keyStore;
    }

    @NonNull
    private SecretKey key(@NonNull String alias) throws GeneralSecurityException {
        // An existing secret key under the alias is reused, so data sealed earlier under that
        // alias can still be opened.
        KeyStore.Entry entry = keyStore.getEntry(alias, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        // The key is generated inside the key store's own provider, so it is stored there under
        // the alias and its material stays in the store.
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, keyStore.getProvider());
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build());
        return generator.generateKey();
    }

    @NonNull
    @Override
    public byte[] encrypt(@NonNull String alias, @NonNull byte[] data, int base64Flags) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        // No IV is passed in, so the cipher picks a new random one for each call; getIV then
        // returns it for storage.
        cipher.init(Cipher.ENCRYPT_MODE, key(alias));
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(data);
        byte[] out = ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
        return Base64.encode(out, base64Flags);
    }

    @NonNull
    @Override
    public byte[] decrypt(@NonNull String alias, @NonNull byte[] encrypted, int base64Flags) throws GeneralSecurityException {
        byte[] in = Base64.decode(encrypted, base64Flags);
        // At least one byte must follow the IV; shorter input is rejected before the cipher is set
        // up.
        if (in.length <= IV_LENGTH) {
            throw new GeneralSecurityException("Encrypted data is too short");
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, key(alias), new GCMParameterSpec(TAG_BITS, in, 0, IV_LENGTH));
        // Only the bytes after the IV are decrypted; a tag that does not match makes doFinal
        // throw, and no plain text is returned.
        return cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
    }

    @NonNull
    @Override
    public String encrypt(@NonNull String alias, @NonNull String text) throws GeneralSecurityException {
        return new String(encrypt(alias, text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    @NonNull
    @Override
    public String decrypt(@NonNull String alias, @NonNull String encrypted) throws GeneralSecurityException {
        return new String(decrypt(alias, encrypted.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
