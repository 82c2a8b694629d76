/*
 * Creates, checks and deletes EC key pairs by alias, and signs or verifies data with
 * SHA256withECDSA. Two lazily created shared instances differ only in their key storage:
 * getInstance uses KeyStoreKeyPairManager and needs API 23, while getUnsealedInstance builds an
 * EcKeyPairManager over the registered EncryptedStorage plugin's storage component. Instance
 * methods hand alias lookups to that storage, and the static methods work from raw PKCS#8 bytes or
 * an already initialised Signature. Signing failures are logged and returned as null or false
 * rather than thrown.
 */
package com.galdalor.android.utils.crypto;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.EcKeyPairManager;
import com.galdalor.android.identity.KeyStoreAccess;
import com.galdalor.android.identity.KeyStoreKeyPairManager;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.EncodedKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.security.auth.DestroyFailedException;

@DoNotObfuscate
public class BBPKIUtils {
    private static final String TAG = "BBPKIUtils";
    public static final String KEY_PAIR_ALG = "EC";
    public static final String CURVE_NAME = "secp256r1";
    public static final String SIGNATURE_ALG = "SHA256withECDSA";
    public static final String PUBLIC_KEY_EXPORT_FORMAT = "ALG_KEY_ECC_X962_DER";
    public static final String SIGNATURE_FORMAT = "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER";
    public static final String UNABLE_TO_LOAD_KEY_STORE = "Unable to load KeyStore";
    private static final String UNABLE_TO_SIGN = "Unable to sign data";
    private static BBPKIUtils instance;
    private static BBPKIUtils unsealedInstance;
    /**
     * Key pair backend set by the factory methods; the private constructor leaves it unset, so
     * instances only come from getInstance or getUnsealedInstance.
     */
    protected KeyStoreAccess storage;

    @NonNull
    @RequiresApi(api = 23)
    public static BBPKIUtils getInstance() {
        // Created on the first call and kept in a static field, so later calls return the same
        // object with the same storage.
        if (instance == null) {
            instance = new BBPKIUtils();
            instance.storage = new KeyStoreKeyPairManager();
        }
        return instance;
    }

    @NonNull
    public static BBPKIUtils getUnsealedInstance() {
        if (unsealedInstance == null) {
            unsealedInstance = new BBPKIUtils();
            // The storage component is read from the plugin registered for EncryptedStorage at the
            // first call; later calls reuse that instance.
            unsealedInstance.storage = new EcKeyPairManager((EncryptedStorageComponent) Backbase.getInstance()
                    .getRegisteredPlugin(EncryptedStorage.class).getStorageComponent());
        }
        return unsealedInstance;
    }

    private BBPKIUtils() {
    }

    @Nullable
    public static Signature getSignatureObjectFromPrivateKey(
            @NonNull final byte[] byteArray) {
        try {
            // The bytes must be a PKCS#8-encoded EC private key. A wrong encoding or algorithm
            // raises a GeneralSecurityException, which is logged and turns into a null return.
            EncodedKeySpec spec = new PKCS8EncodedKeySpec(byteArray);
            KeyFactory kf = KeyFactory.getInstance(KEY_PAIR_ALG);
            PrivateKey privateKey = kf.generatePrivate(spec);
            Signature signature = Signature.getInstance(SIGNATURE_ALG);
            signature.initSign(privateKey);
            return signature;
        } catch (GeneralSecurityException e) {
            BBLogger.error(TAG, e, UNABLE_TO_SIGN);
        }
        return null;
    }

    @Nullable
    public static byte[] getSignatureOfByteArray(
            @NonNull final Signature signature,
            @NonNull final byte[] inputBytes) {
        try {
            // Appends inputBytes to any data the object was already fed, then signs. Any
            // exception, not only security ones, is logged and yields null.
            signature.update(inputBytes);
            return signature.sign();
        } catch (Exception e) {
            BBLogger.error(TAG, e, UNABLE_TO_SIGN);
        }
        return null;
    }

    public boolean generateKeyPair(@NonNull final String keyPairAlias) {
        return this.storage.generateKeyPair(keyPairAlias);
    }

    @Nullable
    public Signature getSignatureObject(@NonNull final String keyPairAlias) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALG);
            // Initialised for signing with the private key stored under the alias, ready to pass
            // to getSignatureOfByteArray.
            signature.initSign(this.storage.getPrivateKey(keyPairAlias));
            return signature;
        } catch (GeneralSecurityException e) {
            BBLogger.error(TAG, e, UNABLE_TO_SIGN);
        }
        return null;
    }

    @Nullable
    public byte[] getPrivateKey(@NonNull final String keyPairAlias) {
        PrivateKey privateKey = storage.getPrivateKey(keyPairAlias);
        // Copies the encoded bytes before destroying the key object. If destroy is unsupported or
        // fails, a garbage collection is requested instead, and the bytes are returned either way.
        byte[] keyBytes = privateKey.getEncoded();
        try {
            privateKey.destroy();
        } catch (NoSuchMethodError | DestroyFailedException error) {
            System.gc();
        }
        return keyBytes;
    }

    @Nullable
    public byte[] getPublicKey(@NonNull final String keyPairAlias) {
        // Null when no key pair is stored under the alias.
        PublicKey publicKey = this.storage.getPublicKey(keyPairAlias);
        return publicKey != null ? publicKey.getEncoded() : null;
    }

    public boolean verifySignature(
            @NonNull final String keyPairAlias,
            @NonNull final String messageToBeVerified,
            @NonNull final byte[] signedTextBytes) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALG);
            // Verifies against the public key stored under the alias. The message is converted
            // with the platform default charset.
            signature.initVerify(this.storage.getPublicKey(keyPairAlias));
            signature.update(messageToBeVerified.getBytes());
            // signedTextBytes holds Base64 text, decoded with the given flags before verification.
            // A bad encoding or a mismatched signature both end in false.
            return signature.verify(
                    Base64.decode(new String(signedTextBytes).getBytes(), 11));
        } catch (Exception e) {
            BBLogger.error(TAG, e, UNABLE_TO_SIGN);
        }
        return false;
    }

    public boolean isKeyPairValid(@NonNull final String keyPairAlias) {
        try {
            // A trial initSign. Only a GeneralSecurityException maps to false, so other runtime
            // exceptions propagate to the caller.
            Signature.getInstance(SIGNATURE_ALG)
                    .initSign(this.storage.getPrivateKey(keyPairAlias));
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    public boolean hasKeyPair(@NonNull final String keyPairAlias) {
        return this.storage.hasKeyPair(keyPairAlias);
    }

    public boolean hasKeyPairInsideSecurityHardware(
            @NonNull final String keyPairAlias) {
        return this.storage.hasKeyPairInsideSecurityHardware(keyPairAlias);
    }

    public boolean deleteKeyPair(@NonNull final String keyPairAlias) {
        return this.storage.deleteKeyPair(keyPairAlias);
    }

    /**
     * Unchecked exception whose message embeds the alias; the two exception types below follow the
     * same pattern.
     */
    public static final class KeyPairAlreadyStoredException
            extends RuntimeException {
        public KeyPairAlreadyStoredException(@NonNull String keyPairAlias) {
            super("Key pair " + keyPairAlias
                    + " is already stored in the KeyStore.");
        }
    }

    public static final class KeyPairNotFoundException
            extends RuntimeException {
        public KeyPairNotFoundException(@NonNull String keyPairAlias) {
            super("No key pair with alias " + keyPairAlias
                    + " is stored in the KeyStore.");
        }
    }

    public static final class InvalidKeyPairAliasException
            extends RuntimeException {
        public InvalidKeyPairAliasException(@NonNull String keyPairAlias) {
            super("Alias \"" + keyPairAlias + "\" is not valid.");
        }
    }

    public boolean generateKeyPair(@NonNull final String keyPairAlias,
            final boolean requireUserAuthentication) {
        // Passes the user-authentication requirement through to the storage along with the alias.
        return this.storage.generateKeyPair(keyPairAlias, requireUserAuthentication);
    }
}
