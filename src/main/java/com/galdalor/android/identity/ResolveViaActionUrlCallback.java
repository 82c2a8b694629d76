/*
 * Takes the result of the request sent to a device-signature challenge's action URL and passes it
 * to the static finishWithActionUrlResponse, together with the handler given at construction.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.device.challenge.verification.DeviceKeyVerificationChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * The action URL's answer, success or error, becomes the device-signature challenge response.
 */
public final class ResolveViaActionUrlCallback implements RequestStepListener {

    @NonNull
    private final DeviceKeyVerificationChallengeHandler handler;

    public ResolveViaActionUrlCallback(@NonNull DeviceKeyVerificationChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(@NonNull Response response) {
        DeviceKeyVerificationChallengeHandler.finishWithActionUrlResponse(handler, response);
    }

    @Override
    public void onError(@NonNull Response cause) {
        // The error response goes through the same call as a success. The handler, not this
        // listener, tells the two cases apart.
        DeviceKeyVerificationChallengeHandler.finishWithActionUrlResponse(handler, cause);
    }
}
