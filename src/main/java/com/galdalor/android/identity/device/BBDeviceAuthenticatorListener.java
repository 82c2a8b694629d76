package com.galdalor.android.identity.device;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;
import com.galdalor.android.utils.net.response.Response;

/**
 * The object that acts as the callback for instances of {@link BBDeviceAuthenticator} classes.
 * Encapsulates the logic for handling possible results from an authenticator action.
 */
@DoNotObfuscate
public interface BBDeviceAuthenticatorListener extends BBAuthenticatorContract.BBAuthenticatorListener {

    /**
     * Notify successful creation of device key.
     * @param publicKey public part of the key
     * @param algorithm algorithm for used for generating the key
     */
    void onDeviceKeyCreated(@NonNull String publicKey, @NonNull String algorithm);

    /**
     * Notify successful signing of nonce.
     *
     * @param signature generated challenge response signature
     * @param algorithm algorithm for used for generating the signature
     */
    void onChallengeSigned(@NonNull String signature, @NonNull String algorithm);

    /**
     * Notify failed authentication.
     *
     * @param response encapsulates error and status info
     */
    void onAuthenticatorFailed(@NonNull Response response);
}
