/*
 * A request step that resends the challenged request. getRequest returns the handler's original
 * request, and transformBody adds the device-signature response fields to its form body. Every
 * value comes from the challenge handler given at construction.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.device.challenge.verification.DeviceKeyVerificationChallengeHandler;
import com.galdalor.android.utils.net.request.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Replays the request challenged with device-signature, its form body extended with the device
 * id, the signed nonce and the signature algorithm.
 */
public final class DeviceKeyVerificationReplayDelegate implements RequestStepDelegate {

    @NonNull
    private final DeviceKeyVerificationChallengeHandler handler;

    public DeviceKeyVerificationReplayDelegate(@NonNull DeviceKeyVerificationChallengeHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public String transformBody(@NonNull String body) {
        try {
            // The device id and nonce are URL-encoded as UTF-8 before merging. The signature and
            // its algorithm are passed exactly as the handler returns them.
            return DefaultsHolder.Companion.mergeQueryParams(body,
                    "device_id", URLEncoder.encode(DeviceKeyVerificationChallengeHandler.getDeviceId(handler), "utf-8"),
                    "nonce", URLEncoder.encode(DeviceKeyVerificationChallengeHandler.getChallengeNonce(handler), "utf-8"),
                    "device_signature", DeviceKeyVerificationChallengeHandler.getNonceSignature(handler),
                    "device_signature_algorithm", DeviceKeyVerificationChallengeHandler.getNonceSignatureAlgorithm(handler));
        } catch (UnsupportedEncodingException e) {
            // The standard charsets include UTF-8, so this branch is not expected to run. If it
            // does, it logs under the device-signature tag and the step sends an empty body.
            BBLogger.error("device-signature", e, "Could not build challenge response");
            return "";
        }
    }

    @NonNull
    @Override
    public Request getRequest() {
        return handler.getOriginalRequest();
    }
}
