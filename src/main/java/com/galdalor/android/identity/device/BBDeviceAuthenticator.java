package com.galdalor.android.identity.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticator;
import com.galdalor.android.identity.BBSilentAuthenticator;
import com.galdalor.android.identity.EncodingUtils;
import android.text.TextUtils;
import com.galdalor.android.plugins.storage.StorageComponent;
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage;
import com.galdalor.android.rendering.android.NativeView;
import com.galdalor.android.utils.crypto.BBPKIUtils;
import com.galdalor.android.utils.net.response.Response;

import java.nio.charset.StandardCharsets;

/**
 * An authenticator that performs creation of challenge response using either signature produced by device private key
 * or device key.
 */
@DoNotObfuscate
public class BBDeviceAuthenticator
        extends BBAuthenticator<NativeView, BBDeviceAuthenticatorDelegate, BBDeviceAuthenticatorListener>
        implements BBSilentAuthenticator {

    private static final String TAG = BBDeviceAuthenticator.class.getSimpleName();

    /**
     * Alias of the device key pair in the PKI store. Renaming it or KEY_DEVICE_ID orphans any key
     * pair or device id stored under the old name.
     */
    private static final String KEY_ALIAS = "identity.device.key";
    private static final String KEY_DEVICE_ID = "identity.device.id";

    /**
     * Stores id of related device.
     */
    @Nullable
    private String deviceId;

    private StorageComponent getEncryptedStorageComponent() {
        return Backbase.getInstance().getRegisteredPlugin(EncryptedStorage.class).getStorageComponent();
    }

    public BBDeviceAuthenticator() {
        // deviceId starts null, so the first getDeviceId call reads it from encrypted storage.
        super(null);
        deviceId = null;
    }

    /**
     * Notifies of device key operation failure
     *
     * @param errorCode error code
     */
    private void notifyKeyOperationFailed(int errorCode) {
        Response response = new Response(errorCode, "Device key operation failed");
        getListener().onAuthenticatorFailed(response);
    }

    /**
     * Clears current device id state.
     */
    public void clearDeviceId() {
        // Clears memory and storage but keeps the key pair. Use reset to remove the key pair as
        // well.
        deviceId = null;
        getEncryptedStorageComponent().removeItem(KEY_DEVICE_ID);
    }

    /**
     * Return current device id.
     *
     * @return device id
     */
    @Nullable
    public String getDeviceId() {
        // Lazy load. A non-null value is cached for good, but a missing stored value is looked up
        // again on every call.
        if (deviceId == null) {
            deviceId = getEncryptedStorageComponent().getItem(KEY_DEVICE_ID);
        }
        return deviceId;
    }

    /**
     * Return references to PKI utility instance for overriding.
     *
     * @return shared {@link BBPKIUtils} instance
     */
    @Override
    @NonNull
    public BBPKIUtils getPKIUtils() {
        return BBPKIUtils.getInstance();
    }

    /**
     * Persists the current device id in encrypted storage.
     */
    public void persistDeviceId() {
        // A null id is never written, so this cannot erase a value already in storage.
        if (this.deviceId != null) {
            getEncryptedStorageComponent().setItem(KEY_DEVICE_ID, this.deviceId);
        }
    }

    /**
     * Removes the stored device id and the device key pair, and clears the device id in memory.
     */
    public void reset() {
        getEncryptedStorageComponent().removeItem(KEY_DEVICE_ID);
        getPKIUtils().deleteKeyPair(KEY_ALIAS);
        deviceId = null;
    }

    /**
     * Signs the provided challenge with the stored device key private part.
     *
     * @param challenge challenge to be signed
     * @param isUrlSafe whether the signature is encoded URL-safe
     * @return signature of challenge or null if an error occurred while signing
     */
    @Nullable
    public String signChallenge(@NonNull String challenge, boolean isUrlSafe) {
        // Returns null without notifying the listener. The caller decides how to report the
        // failure.
        if (!getPKIUtils().hasKeyPair(KEY_ALIAS)) {
            BBLogger.error(TAG, "Device key is not stored");
            return null;
        }
        // The challenge's UTF-8 bytes are what gets signed, so the server must verify against the
        // same encoding.
        byte[] dataToSign = challenge.getBytes(StandardCharsets.UTF_8);
        byte[] signature = BBPKIUtils.getSignatureOfByteArray(
                getPKIUtils().getSignatureObject(KEY_ALIAS), dataToSign);
        if (signature == null) {
            BBLogger.error(TAG, "Cannot sign challenge");
            return null;
        }
        return isUrlSafe ? EncodingUtils.encodeUrlSafeString(signature) : EncodingUtils.encodeBase64String(signature);
    }

    //region BBSilentAuthenticator interface

    @Override
    public void startSilently() {
        // Marked as started before any branch, including the ones that fail.
        setStarted(true);
        boolean isDeviceKeyOperationSuccess = true;
        // A null or empty nonce means registration: a new key pair is created. Any other value
        // means verification: the nonce is signed.
        String nonce = getDelegate().getChallenge();
        if (TextUtils.isEmpty(nonce)) {
            // generate device key
            if (getPKIUtils().hasKeyPair(KEY_ALIAS)) {
                // Any existing pair is deleted first, so a key registered earlier no longer signs
                // after this runs.
                getPKIUtils().deleteKeyPair(KEY_ALIAS);
            }
            if (!getPKIUtils().generateKeyPair(KEY_ALIAS, false)) {
                BBLogger.error(TAG, "Error generating device key");
                isDeviceKeyOperationSuccess = false;
            }
            if (!isDeviceKeyOperationSuccess) {
                // Code 2000 covers failures while creating a key. Code 2001 covers failures while
                // signing.
                notifyKeyOperationFailed(2000);
            } else {
                byte[] publicKeyForAlias = getPKIUtils().getPublicKey(KEY_ALIAS);
                String pubKey = null;
                if (publicKeyForAlias == null) {
                    BBLogger.error(TAG, "Device key cannot be retrieved");
                } else {
                    // The public key is always sent URL-safe encoded, whatever encoding the
                    // signature path would use.
                    pubKey = EncodingUtils.encodeUrlSafeString(publicKeyForAlias);
                }
                if (pubKey == null) {
                    notifyKeyOperationFailed(2000);
                } else {
                    getListener().onDeviceKeyCreated(pubKey, "ALG_KEY_ECC_X962_DER");
                }
            }
        } else {
            // generate device signature
            deviceId = getDelegate().getDeviceId();
            // The id comes from the delegate, not from storage, and it is neither validated nor
            // persisted here. Null and empty both fail with 2001.
            if (TextUtils.isEmpty(deviceId)) {
                notifyKeyOperationFailed(2001);
            } else {
                // Verification signatures are always URL-safe encoded.
                String signature = signChallenge(nonce, true);
                if (signature != null) {
                    getListener().onChallengeSigned(signature, "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER");
                } else {
                    notifyKeyOperationFailed(2001);
                }
            }
        }
    }

    //end region

}
