package com.galdalor.android.identity;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyInfo;
import android.security.keystore.KeyProperties;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.crypto.BBPKIUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;

/**
 * Creates, looks up and deletes EC key pairs held in the Android KeyStore, each addressed by its
 * alias.
 */
public final class KeyStoreKeyPairManager extends KeyStoreAccess {
    private static final String LOG_TAG = "a";
    private KeyStore keyStore;

    public KeyStoreKeyPairManager() {
        try {
            // The Android KeyStore has no backing stream or password, so it is loaded with null.
            // It must be loaded before any entry is read. Failures here are logged, not thrown.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
        } catch (GeneralSecurityException | IOException error) {
            BBLogger.error(LOG_TAG, error, "Unable to retrieve the KeyStore");
        }
    }

    /**
     * Deletes the entry identified by keyPairAlias from the KeyStore.
     *
     * @param keyPairAlias Alias of the key pair
     *
     * @return Whether the operation completed successfully
     */
    @Override
    public boolean deleteKeyPair(@NonNull String keyPairAlias) {
        boolean hasPublicKey;
        try {
            // Only a KeyStoreException yields false. The result does not tell whether an entry
            // existed under the alias.
            keyStore.deleteEntry(keyPairAlias);
            hasPublicKey = true;
        } catch (KeyStoreException e) {
            BBLogger.error(LOG_TAG, e, "Unable to load KeyStore");
            hasPublicKey = false;
        }
        return hasPublicKey;
    }

    /**
     * Generates and stores an EC (secp256r1) key pair with a SHA-256 digest under the given alias.
     *
     * @param keyPairAlias              Alias of the key pair
     * @param requireUserAuthentication Indicates whether crypto operations with the keypair require user
     *                                  authentication
     *
     * @return Whether the operation completed successfully
     */
    @Override
    public boolean generateKeyPair(
            @NonNull String keyPairAlias, boolean requireUserAuthentication) {
        // An empty alias is rejected before the KeyStore is touched.
        if (!(keyPairAlias.length() > 0)) {
            throw new BBPKIUtils.InvalidKeyPairAliasException(keyPairAlias);
        }

        // An existing alias is never overwritten: a taken alias throws. If the lookup itself
        // fails, the alias is treated as free and generation is still attempted.
        boolean aliasIsTaken;
        try {
            aliasIsTaken = keyStore.containsAlias(keyPairAlias);
        } catch (KeyStoreException e) {
            BBLogger.error(LOG_TAG, e, "Unable to load KeyStore");
            aliasIsTaken = false;
        }
        if (aliasIsTaken) {
            throw new BBPKIUtils.KeyPairAlreadyStoredException(keyPairAlias);
        }

        try {
            KeyPairGenerator keyPair =
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");

            // The spec carries the alias, so generateKeyPair both creates the pair and stores it
            // under that alias. No separate store call follows. When user authentication is
            // required, later use of the private key needs an authenticated user.
            keyPair.initialize(
                    new KeyGenParameterSpec.Builder(keyPairAlias, KeyProperties.PURPOSE_ENCRYPT
                            | KeyProperties.PURPOSE_DECRYPT
                            | KeyProperties.PURPOSE_SIGN
                            | KeyProperties.PURPOSE_VERIFY)
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                            .setUserAuthenticationRequired(requireUserAuthentication)
                            .build());

            KeyPair outcome = keyPair.generateKeyPair();

            if (outcome == null) {
                throw new BBPKIUtils.KeyPairNotFoundException("Generated KeyPair was null");
            }

            return true;

        } catch (GeneralSecurityException e) {
            BBLogger.error(LOG_TAG, e, "Unable to generate the KeyPair");
            return false;
        }
    }

    /**
     * Generates and stores a key pair that does not require user authentication.
     *
     * @param keyPairAlias Alias of the key pair
     *
     * @return Whether the operation completed successfully
     */
    @Override
    public boolean generateKeyPair(@NonNull String keyPairAlias) {
        // Same alias checks and exceptions as generateKeyPair(alias, flag), with user authentication switched off.
        return generateKeyPair(keyPairAlias, false);
    }

    /**
     * Returns the private key associated with the given alias
     *
     * @param keyPairAlias Alias of the key pair
     *
     * @return PrivateKey Object
     */
    @Override
    public PrivateKey getPrivateKey(@NonNull String keyPairAlias) {
        PrivateKey resultingKey;

        try {
            // Android KeyStore entries carry no password, so null is passed. For an alias that is
            // not present, getKey returns null.
            resultingKey = (PrivateKey) keyStore.getKey(keyPairAlias, null);
        } catch (GeneralSecurityException e) {
            resultingKey = null;
            BBLogger.error(LOG_TAG, "Cannot extract private key object");
        }
        return resultingKey;
    }

    /**
     * Returns the public key, for the given alias, from the KeyStore.
     *
     * @param keyPairAlias Alias of the key pair
     *
     * @return PublicKey Object
     */
    @Override
    public PublicKey getPublicKey(@NonNull String keyPairAlias) {
        PublicKey resultingKey;

        try {
            // The public key is read from the certificate the KeyStore keeps alongside the pair.
            java.security.cert.Certificate certificate = keyStore.getCertificate(keyPairAlias);
            resultingKey = certificate != null ? certificate.getPublicKey() : null;
        } catch (GeneralSecurityException e) {
            resultingKey = null;
            BBLogger.error(LOG_TAG, e, "Unable to load public key from KeyStore");
        }
        return resultingKey;
    }

    /**
     * Checks whether the KeyStore contains an entry for the given alias.
     *
     * @param keyPairAlias Alias of the key pair
     *
     * @return true if an entry was found
     */
    @Override
    public boolean hasKeyPair(@NonNull String keyPairAlias) {
        boolean hasPrivateKey;
        try {
            // A failed lookup reads as "not present".
            hasPrivateKey = keyStore.containsAlias(keyPairAlias);
        } catch (KeyStoreException e) {
            BBLogger.error(LOG_TAG, e, "Unable to load KeyStore");
            hasPrivateKey = false;
        }
        return hasPrivateKey;
    }

    /**
     * Checks whether the private key for the given alias is stored inside secure hardware.
     *
     * @param keyPairAlias Alias of the key pair
     *
     * @return true if the key is inside secure hardware
     */
    @Override
    public boolean hasKeyPairInsideSecurityHardware(@NonNull String keyPairAlias) {
        boolean hasPublicKey;
        try {
            // KeyInfo is obtained through a KeyFactory for the key's own algorithm from the
            // AndroidKeyStore provider. Any security failure along the way yields false.
            Key key = getPrivateKey(keyPairAlias);
            if (key == null) {
                return false;
            }
            KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
            hasPublicKey = keyInfo.isInsideSecureHardware();
        } catch (GeneralSecurityException e) {
            BBLogger.error(LOG_TAG, e, "Unable to load KeyStore");
            hasPublicKey = false;
        }

        return hasPublicKey;
    }
}
