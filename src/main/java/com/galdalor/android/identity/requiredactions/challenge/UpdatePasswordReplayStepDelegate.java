/*
 * Gives the replay step the cached original request and rewrites its form-encoded body. The device
 * key, signature and nonce pairs are removed, and any password pair is replaced with the new
 * password held by the handler. Kept pairs stay in their original order.
 */
package com.galdalor.android.identity.requiredactions.challenge;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.utils.net.request.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Implementation of {@link RequestStepDelegate} used to replay the original request.
 * Removes the device key, signature and nonce fields from the original body
 * and replaces the password with the new one.
 */
public final class UpdatePasswordReplayStepDelegate
    implements RequestStepDelegate {

    private final BBUpdatePasswordChallengeHandler challengeHandler;

    public UpdatePasswordReplayStepDelegate(BBUpdatePasswordChallengeHandler challengeHandler) {
        this.challengeHandler = challengeHandler;
    }

    @NonNull
    @Override
    public String transformBody(@NonNull String originalBody) {
        // The same prefix filter as the terms replay delegate: for example,
        // "device_key=a&password=old&nonce=c" keeps only "password=old".
        String[] value = originalBody.split("&");
        ArrayList<String> intermediateValue = new ArrayList<>();
        for (String i : value) {
            if (!i.startsWith("device_key") && !i.startsWith("device_key_algorithm") && !i.startsWith("device_signature") && !i.startsWith("device_signature_algorithm") && !i.startsWith("nonce")) {
                intermediateValue.add(i);
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (String i : intermediateValue) {
            // Any kept pair whose text starts with "password" is replaced as a whole, so
            // "password=old" becomes "password=" followed by the URL-encoded new password. For
            // example, "a b!" becomes "a+b%21".
            if (i.startsWith("password")) {
                String encode = null;
                try {
                    // UTF-8 is a standard charset that every Java runtime must support, so the
                    // fallback below, which inserts the password unencoded, is not expected to
                    // run.
                    encode = URLEncoder.encode(BBUpdatePasswordChallengeHandler.getNewPassword(challengeHandler), StandardCharsets.UTF_8.name());
                } catch (UnsupportedEncodingException e) {
                    BBLogger.warning(BBUpdatePasswordChallengeHandler.getTag(), e.getMessage());
                    encode = BBUpdatePasswordChallengeHandler.getNewPassword(challengeHandler);
                }
                i = "password=" + encode;
            }
            // '&' is added only between pairs, which keeps the rebuilt body free of leading or
            // doubled separators.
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
        return challengeHandler.originalRequest;
    }
}
