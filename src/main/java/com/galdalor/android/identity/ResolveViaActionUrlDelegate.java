/*
 * Gives the request step the HTTP request that answers a device-signature challenge. getRequest
 * reads the nonce, its signature, the signature algorithm and the action URL from the handler set
 * at construction. It takes the base URL from the global configuration and builds a fresh request
 * on every call.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.configurations.inner.BBConfigurationManager;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.device.challenge.verification.DeviceKeyVerificationChallengeHandler;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request that answers a device-signature challenge through its action URL: a JSON
 * POST of the signed nonce to the identity base URL joined with the action URL.
 */
public final class ResolveViaActionUrlDelegate implements RequestStepDelegate {

    @NonNull
    private final DeviceKeyVerificationChallengeHandler handler;

    public ResolveViaActionUrlDelegate(@NonNull DeviceKeyVerificationChallengeHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public Request getRequest() {
        JsonObject body = new JsonObject();
        body.addProperty("nonce", DeviceKeyVerificationChallengeHandler.getChallengeNonce(handler));
        body.addProperty("deviceSignature", DeviceKeyVerificationChallengeHandler.getNonceSignature(handler));
        body.addProperty("deviceSignatureAlgorithm", DeviceKeyVerificationChallengeHandler.getNonceSignatureAlgorithm(handler));
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Trailing slashes are stripped from the base URL and leading slashes from the action URL,
        // and then exactly one slash joins them. For example, base a/b// and action //c give
        // a/b/c.
        String url = StringUtils.removeAllSlashesAtEndOfString(
                BBConfigurationManager.getConfiguration().getExperienceConfiguration().getIdentityConfig().getBaseURL()) + "/"
                + StringUtils.removeAllSlashesAtStartOfString(DeviceKeyVerificationChallengeHandler.getActionUrl(handler));
        // URI.create throws IllegalArgumentException if the joined string is not a valid URI. The
        // method is passed as the enum constant's name, POST.
        return new Request(headers, body.toString(), RequestMethods.POST.name(), URI.create(url));
    }
}
