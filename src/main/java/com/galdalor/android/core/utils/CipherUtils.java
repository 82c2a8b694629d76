package com.galdalor.android.core.utils;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Provide utility for decrypting encrypted data.
 */
@DoNotObfuscate
public class CipherUtils {

    private static final String LOGTAG = CipherUtils.class.getSimpleName();
    private static final int TAG_BIT_LENGTH = 128;

    private static final String AES_CBC_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String AES_GCM_TRANSFORMATION = "AES/GCM/NoPadding";

    public static final class CipherParams {
        final byte[] iv;
        final byte[] aesKey;
        final byte[] cipherText;
        final byte[] keySource;
        final byte[] keyHash;

        public CipherParams(@NonNull byte[] toDecrypt) throws NoSuchAlgorithmException {
            cipherText = Arrays.copyOfRange(toDecrypt, 32, toDecrypt.length);
            // The first 32 bytes are the key material; the rest is the encrypted data.
            keySource = Arrays.copyOfRange(toDecrypt, 0, 32);
            keyHash = hashKey(keySource);
            aesKey = Arrays.copyOf(keyHash, 32);
            iv = Arrays.copyOfRange(keyHash, 32, 48);
        }

        @NonNull
        private byte[] hashKey(@NonNull final byte[] encryptionKey) throws NoSuchAlgorithmException {
            final MessageDigest digest = MessageDigest.getInstance("SHA-512");

            return digest.digest(encryptionKey);
        }

        public void clear() {
            Arrays.fill(cipherText, (byte) 0);
            Arrays.fill(keySource, (byte) 0);
            Arrays.fill(keyHash, (byte) 0);
            Arrays.fill(aesKey, (byte) 0);
            Arrays.fill(iv, (byte) 0);
        }
    }


    @NonNull
    private String decryptGcm(@NonNull CipherParams cipherParam) throws GeneralSecurityException {

        SecretKeySpec secretKeySpec = new SecretKeySpec(cipherParam.aesKey, "AES");
        Cipher cipher = Cipher.getInstance(AES_GCM_TRANSFORMATION);
        GCMParameterSpec spec = new GCMParameterSpec(TAG_BIT_LENGTH, cipherParam.iv);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);
        // GCM will also verify the tag. The tag is appended to the encrypted data.
        byte[] plainText = cipher.doFinal(cipherParam.cipherText);
        return new String(plainText, StandardCharsets.UTF_8);
    }

    /**
     * Provide a way to decrypt the encrypted data.
     * @param toDecrypt The encrypted data to be decrypted.
     * @return The String version of the decrypted data.
     * @throws GeneralSecurityException Thrown when a general error occurs during decryption compared to other exceptions that provide better diagnoses.
     */
    @SuppressWarnings("squid:S2653")
    @NonNull
    public String decrypt(@NonNull final byte[] toDecrypt) throws GeneralSecurityException {
        CipherParams cipherParam = new CipherParams(toDecrypt);
        try {
            return decryptGcm(cipherParam);
        } catch (Exception e) {
            // We support AES CBC for decryption to allow migration to AES GCM.
            byte[] keySpecData = cipherParam.aesKey;

            SecretKeySpec secretKeySpec = new SecretKeySpec(keySpecData, "AES");
            Cipher cipher = Cipher.getInstance(AES_CBC_TRANSFORMATION);
            IvParameterSpec spec = new IvParameterSpec(cipherParam.iv);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, spec);
            byte[] plainText = cipher.doFinal(cipherParam.cipherText);
            BBLogger.warning(LOGTAG, "Warning..............");
            BBLogger.warning(LOGTAG, "Old encryption is being used. please migrate to the new encryption");
            BBLogger.warning(LOGTAG, "Warning..............");

            return new String(plainText, StandardCharsets.UTF_8);
        } finally {
           cipherParam.clear();
        }
    }
}
