/*
 * Adapter that exposes one DeviceKeyVerificationChallengeHandler as a
 * BBDeviceAuthenticatorDelegate. Each getter forwards to a static accessor on the handler class
 * and passes the captured handler, so values are read at call time and not at construction.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.device.BBDeviceAuthenticatorDelegate;
import com.galdalor.android.identity.device.challenge.verification.DeviceKeyVerificationChallengeHandler;

public final class DeviceKeyVerificationDelegate implements BBDeviceAuthenticatorDelegate {
    final DeviceKeyVerificationChallengeHandler $tmp0_rcvr;

    public DeviceKeyVerificationDelegate(DeviceKeyVerificationChallengeHandler deviceKeyVerificationChallengeHandler) {
        this.$tmp0_rcvr = deviceKeyVerificationChallengeHandler;
    }

    @Override
    @Nullable
    public final String getActionUrl() {
        return DeviceKeyVerificationChallengeHandler.getActionUrl(this.$tmp0_rcvr);
    }

    @Override
    @NonNull
    public final String getChallenge() {
        // The authenticator's challenge is the handler's challenge nonce, the one getter that maps
        // to an accessor with a different name.
        return DeviceKeyVerificationChallengeHandler.getChallengeNonce(this.$tmp0_rcvr);
    }

    @Override
    @NonNull
    public final String getDeviceId() {
        return DeviceKeyVerificationChallengeHandler.getDeviceId(this.$tmp0_rcvr);
    }
}
