/*
 * Generates, stores, reads and deletes EC key pairs, keeping two storage items per alias: a PKCS#8
 * private key and an X.509 public key, each Base64 encoded. generateKeyPair rejects an empty alias
 * or one already present, then writes both items. hasKeyPair requires both items to exist,
 * getPrivateKey and getPublicKey decode them back into key objects, and deleteKeyPair removes
 * both. Temporary arrays holding encoded private key material are zeroed once they have been used.
 */
package com.galdalor.android.identity;

import android.util.Base64;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;
import com.galdalor.android.utils.crypto.BBPKIUtils;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

/**
 * Software EC P-256 key pairs stored as URL-safe Base64 in encrypted storage. User authentication
 * is never supported, so generateKeyPair with true throws.
 */
public final class EcKeyPairManager extends KeyStoreAccess {
    private static final String TAG = "b";
    private final EncryptedStorageComponent storage;

    public EcKeyPairManager(@NonNull EncryptedStorageComponent encryptedStorage) {
        this.storage = encryptedStorage;
    }

    /**
     * The private item's name is the alias plus ".pki.pvt", so alias "login" gives
     * "login.pki.pvt".
     */
    private String privateKeyItem(@NonNull String alias) {
        return StringConcat.concat(alias, ".pki.pvt");
    }

    /**
     * The public item differs from the private one only by its ".pki.pub" ending.
     */
    private String publicKeyItem(@NonNull String alias) {
        return StringConcat.concat(alias, ".pki.pub");
    }

    @Override
    public boolean generateKeyPair(@NonNull String keyPairAlias, boolean requireUserAuthentication) {
        // This flag is checked before the alias, so true throws even for an empty or already
        // stored alias.
        if (requireUserAuthentication) {
            throw new UnsupportedOperationException(StringConcat.concat(TAG, " does not support user authentication"));
        }
        return generateKeyPair(keyPairAlias);
    }

    @Override
    public boolean deleteKeyPair(@NonNull String keyPairAlias) {
        // Both removals run without checking that the items exist, so deleting an unknown alias
        // also returns true.
        this.storage.removeItem(privateKeyItem(keyPairAlias));
        this.storage.removeItem(publicKeyItem(keyPairAlias));
        return true;
    }

    @Override
    public boolean generateKeyPair(@NonNull String keyPairAlias) {
        byte[] publicKeyData = null;
        // An empty alias throws InvalidKeyPairAliasException, and a stored alias throws
        // KeyPairAlreadyStoredException; the GeneralSecurityException handler below catches
        // neither.
        if (keyPairAlias.length() > 0) {
            // Because hasKeyPair needs both items, an alias that has only one item left counts as
            // absent, and a new pair is written over it.
            if (!hasKeyPair(keyPairAlias)) {
                try {
                    KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                    // The private key encodes as PKCS#8 and the public key as X.509, matching the
                    // specs that getPrivateKey and getPublicKey parse.
                    generator.initialize(new ECGenParameterSpec("secp256r1"));
                    KeyPair keyPair = generator.generateKeyPair();
                    // Flags 11: URL-safe Base64 without padding or line wrapping.
                    byte[] privateKeyData = Base64.encode(keyPair.getPrivate().getEncoded(), 11);
                    try {
                        publicKeyData = Base64.encode(keyPair.getPublic().getEncoded(), 11);
                        // The private item is written first, so if the public write throws, the
                        // private item remains and hasKeyPair still reports false.
                        this.storage.setItem(privateKeyItem(keyPairAlias), privateKeyData);
                        this.storage.setItem(publicKeyItem(keyPairAlias), publicKeyData);
                        // Wiping after a successful store leaves no key encoding in these local
                        // arrays.
                        if (privateKeyData != null) {
                            Arrays.fill(privateKeyData, (byte) 0);
                        }
                        if (publicKeyData != null) {
                            Arrays.fill(publicKeyData, (byte) 0);
                        }
                        return true;
                    } catch (Throwable th) {
                        // Wipe the encoded key material before propagating the failure.
                        if (privateKeyData != null) {
                            Arrays.fill(privateKeyData, (byte) 0);
                        }
                        if (publicKeyData != null) {
                            Arrays.fill(publicKeyData, (byte) 0);
                        }
                        throw th;
                    }
                } catch (GeneralSecurityException e) {
                    BBLogger.error(TAG, e, "Unable to generate the KeyPair");
                    return false;
                }
            } else {
                throw new BBPKIUtils.KeyPairAlreadyStoredException(keyPairAlias);
            }
        } else {
            throw new BBPKIUtils.InvalidKeyPairAliasException(keyPairAlias);
        }
    }

    @Override
    public boolean hasKeyPair(@NonNull String keyPairAlias) {
        // Both items must be non-null. The private item is read as bytes and the public item as
        // text, matching how the two getters read them.
        return (this.storage.getItemBytes(privateKeyItem(keyPairAlias)) == null || this.storage.getItem(publicKeyItem(keyPairAlias)) == null) ? false : true;
    }

    @Override
    public PrivateKey getPrivateKey(@NonNull String keyPairAlias) {
        byte[] storedKeyData = this.storage.getItemBytes(privateKeyItem(keyPairAlias));
        // Decoding uses the same flags, 11, as the encoding in generateKeyPair.
        byte[] decodedKeyData = Base64.decode(storedKeyData, 11);
        try {
            // If the bytes are not a valid PKCS#8 EC key, the method logs the error and returns
            // null.
            return KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(decodedKeyData));
        } catch (GeneralSecurityException e) {
            BBLogger.error(TAG, e, "Unable to retrieve KeyPair");
            return null;
        } finally {
            // This runs on success and on failure, so the stored encoding and the raw key bytes
            // are wiped even when parsing throws.
            Arrays.fill(storedKeyData, (byte) 0);
            Arrays.fill(decodedKeyData, (byte) 0);
        }
    }

    @Override
    public boolean hasKeyPairInsideSecurityHardware(@NonNull String keyPairAlias) {
        // Always false, software keys never live in secure hardware, consistent with generateKeyPair rejecting user authentication.
        return false;
    }

    @Override
    public PublicKey getPublicKey(@NonNull String keyPairAlias) {
        // No item is stored for an unknown alias, so there is no key to return.
        String storedKeyText = this.storage.getItem(publicKeyItem(keyPairAlias));
        if (storedKeyText == null) {
            return null;
        }
        // Base64 text is ASCII, so getBytes returns the encoded bytes, which are then decoded with
        // the same flags used on write.
        byte[] decodedKeyData = Base64.decode(storedKeyText.getBytes(), 11);
        try {
            return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(decodedKeyData));
        } catch (GeneralSecurityException e) {
            BBLogger.error(TAG, e, "Unable to retrieve KeyPair");
            return null;
        }
    }
}
