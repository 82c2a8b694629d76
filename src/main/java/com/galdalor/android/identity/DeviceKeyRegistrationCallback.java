/*
 * Challenge callback for device key registration. When a device key is created, it stores the
 * public key and its algorithm on the registration handler and starts the replay request. A
 * signing callback is rejected with UnsupportedOperationException.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.device.challenge.registration.DeviceKeyRegistrationChallengeHandler;

public final class DeviceKeyRegistrationCallback extends ChallengeHandlerBase {
    final DeviceKeyRegistrationChallengeHandler handler;

    public DeviceKeyRegistrationCallback(DeviceKeyRegistrationChallengeHandler handler) {
        super(handler);
        this.handler = handler;
    }

    @Override
    public final void onChallengeSigned(@NonNull String id, @NonNull String signature) {
        throw new UnsupportedOperationException("No challenge signing happens at this stage");
    }

    @Override
    public final void onDeviceKeyCreated(@NonNull String devicePublicKey, @NonNull String devicePublicKeyAlgorithm) {
        // Both values are set before startReplayRequest runs, so the replay sees the new key and
        // algorithm already on the handler.
        DeviceKeyRegistrationChallengeHandler.setDevicePublicKey(handler, devicePublicKey);
        DeviceKeyRegistrationChallengeHandler.setDevicePublicKeyAlgorithm(handler, devicePublicKeyAlgorithm);
        DeviceKeyRegistrationChallengeHandler.startReplayRequest(handler,
                DeviceKeyRegistrationChallengeHandler.getReplayRequestDelegate(handler),
                DeviceKeyRegistrationChallengeHandler.getReplayRequestListener(handler));
    }
}
