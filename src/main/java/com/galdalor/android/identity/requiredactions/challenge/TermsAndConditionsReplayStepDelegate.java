/*
 * Gives the replay step the handler's cached original request and strips the device-binding
 * parameters from its form-encoded body.
 */
package com.galdalor.android.identity.requiredactions.challenge;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.utils.net.request.Request;

import java.util.ArrayList;

/**
 * Implementation of {@link RequestStepDelegate} used to replay the original request.
 * Removes the device key, signature and nonce fields from the original body.
 */
public final class TermsAndConditionsReplayStepDelegate
    implements RequestStepDelegate {

    private final BBTermsAndConditionsChallengeHandler challengeHandler;

    public TermsAndConditionsReplayStepDelegate(BBTermsAndConditionsChallengeHandler challengeHandler) {
        this.challengeHandler = challengeHandler;
    }

    @NonNull
    @Override
    public String transformBody(@NonNull String body) {
        // The body is split on '&' into name=value pairs, and any pair starting with one of the
        // listed names is dropped. For example, "device_key=a&scope=b&nonce=c" becomes "scope=b".
        String[] value = body.split("&");
        ArrayList<String> intermediateValue = new ArrayList<>();
        for (String i : value) {
            if (!i.startsWith("device_key") && !i.startsWith("device_key_algorithm") && !i.startsWith("device_signature") && !i.startsWith("device_signature_algorithm") && !i.startsWith("nonce")) {
                intermediateValue.add(i);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String i : intermediateValue) {
            // '&' is added only between kept pairs, so the result never starts with a separator.
            // If every pair is dropped, the result is an empty string.
            if (stringBuilder.length() > 0) {
                stringBuilder.append("&");
            }
            stringBuilder.append(i);
        }
        return stringBuilder.toString();
    }

    @NonNull
    @Override
    public Request getRequest() {
        // Returns the request stored by handleChallenge after a successful parse.
        return challengeHandler.originalRequest;
    }
}
