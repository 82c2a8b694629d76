package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.device.BBDeviceAuthenticatorDelegate;

/**
 * Device authenticator delegate of the device-key challenge: it carries no nonce, so the device
 * authenticator creates a new key pair instead of signing.
 */
public final class DeviceKeyRegistrationDelegate implements BBDeviceAuthenticatorDelegate {

    @NonNull
    @Override
    public String getChallenge() {
        return "";
    }

    @NonNull
    @Override
    public String getDeviceId() {
        return "";
    }
}
