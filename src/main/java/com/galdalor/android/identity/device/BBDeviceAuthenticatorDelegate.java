package com.galdalor.android.identity.device;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBAuthenticatorContract;

import org.apache.commons.lang3.NotImplementedException;

/**
 * The object that acts as the delegate for instances of {@link BBDeviceAuthenticator} classes.
 * Encapsulates the logic to return challenge and deviceId data from specific implementation.
 * Throws {@link NotImplementedException} if the {@link #getActionUrl()} method is not implemented by the delegate.
 */
@DoNotObfuscate
public interface BBDeviceAuthenticatorDelegate extends BBAuthenticatorContract.BBAuthenticatorDelegate {

    /**
     * Return specific challenge nonce for signing data as provided by the response
     *
     * @return a valid challenge nonce string
     */
    @NonNull
    String getChallenge();

    /**
     * Needed to perform device key verification.
     *
     * @return deviceId assigned to the authenticated device
     */
    @NonNull
    String getDeviceId();

    /**
     * Needed to perform URL resolution of the device key verification.
     *
     * @return Action url string to replay the last request.
     */
    @Nullable
    default String getActionUrl() {
        // The default throws the unchecked NotImplementedException rather than returning null. A
        // delegate used where an action url is read must override this. Note that
        // BBDeviceAuthenticator treats a null or empty getChallenge result as a request to create
        // a new key.
        throw new NotImplementedException("The method 'getActionUrl' is not implemented.");
    }

}
