/*
 * Continues a device-key verification challenge once the nonce has been signed. The signature and
 * its algorithm are stored on the handler. Then either an action URL flow or a replay of the
 * original request is started. Key creation is rejected at this stage.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.device.challenge.verification.DeviceKeyVerificationChallengeHandler;

public final class DeviceKeyChallengeCallback extends ChallengeHandlerBase {

    final DeviceKeyVerificationChallengeHandler handler;

    public DeviceKeyChallengeCallback(DeviceKeyVerificationChallengeHandler handler) {
        super(handler);
        this.handler = handler;
    }

    @Override
    public final void onChallengeSigned(@NonNull String nonceSignature, @NonNull String signatureAlgorithm) {
        // Both values are stored before either continuation starts, so they are on the handler
        // when it continues.
        DeviceKeyVerificationChallengeHandler.setNonceSignature(handler, nonceSignature);
        DeviceKeyVerificationChallengeHandler.setNonceSignatureAlgorithm(handler, signatureAlgorithm);

        // An action URL, if present, takes priority. The replay path runs only when no action URL
        // is set.
        if (DeviceKeyVerificationChallengeHandler.getActionUrl(handler) != null) {
            DeviceKeyVerificationChallengeHandler.startResolveViaActionUrl(handler);
            return;
        }

        // The replay uses the delegate and listener already held by the handler.
        DeviceKeyVerificationChallengeHandler.startReplayRequest(handler, DeviceKeyVerificationChallengeHandler.getReplayRequestDelegate(handler), DeviceKeyVerificationChallengeHandler.getReplayRequestListener(handler));
    }


    @Override
    public final void onDeviceKeyCreated(@NonNull String publicKey, @NonNull String signatureAlgorithm) {
        // Always throws, so this callback cannot be used for key creation.
        throw new UnsupportedOperationException("No key creation happens at this stage");
    }
}
