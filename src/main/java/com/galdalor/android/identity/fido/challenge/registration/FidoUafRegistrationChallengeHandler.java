/*
 * Handles the uaf-reg challenge by pulling a username from the form-encoded request body and a
 * token from the response's X-Registration-Token header, then starting a UafRegistrationFlow with
 * both. If either value is missing or empty, the challenge listener gets onIdentityChallengeFailed
 * with code 1003 and no flow starts. Flow callbacks reach the handler through one adapter, built
 * in the constructor and reused by each flow.
 */
package com.galdalor.android.identity.fido.challenge.registration;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.FidoUafRegistrationListenerAdapter;
import com.galdalor.android.identity.UafRegistrationFlow;
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.identity.fido.flow.registration.FidoUafRegistrationListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

@DoNotObfuscate
public class FidoUafRegistrationChallengeHandler extends BBIdentityChallengeHandler {

    private static final String TAG = FidoUafRegistrationChallengeHandler.class.getSimpleName();
    public static final String CHALLENGE_TYPE_UAF_REG = "uaf-reg";
    private static final String HEADER_REGISTRATION_TOKEN = "X-Registration-Token";
    /**
     * Wraps this handler so registration flow events can be routed back to it; it is shared by
     * every flow this handler starts.
     */
    private FidoUafRegistrationListener flowListener;

    public FidoUafRegistrationChallengeHandler(@NonNull Context context,
        @NonNull BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
        this.flowListener = new FidoUafRegistrationListenerAdapter(this);
    }

    // Gives the flow listener adapter access to the challenge listener.
    public static Object listenerOf(FidoUafRegistrationChallengeHandler handler) {
        return handler.getListener();
    }

    public static Object activeListenerOf(FidoUafRegistrationChallengeHandler handler) {
        return handler.getListener();
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);
        // The request body is read as a query-style string of key=value pairs.
        Map<String, String> params = StringUtils.getQueryToMap(request.getBody());
        String username = params.get("username");
        if (username != null && username.length() != 0) {
            try {
                username = URLDecoder.decode(username, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                BBLogger.warning(TAG, e.getMessage());
            }
        } else {
            // A blank name is normalised to null, so the single check below covers both cases.
            username = null;
            BBLogger.debug(TAG, "Cannot extract username from request");
        }

        if (username == null || TextUtils.isEmpty(username)) {
            String errorMsg = String
                .format("Error: %s. Request does not contain username", describe());
            getListener()
                .onIdentityChallengeFailed(getChallenge(), errorResponse(1003, errorMsg));
            return;
        }

        String baseUrl = null;
        Map<String, List<String>> headersMap = response.getHeaders();
        // Looks up the header by that exact key and uses only its first value; this token becomes
        // the second argument to startRegistration.
        if (headersMap != null && headersMap.containsKey(HEADER_REGISTRATION_TOKEN) && !headersMap
            .get(HEADER_REGISTRATION_TOKEN).isEmpty()) {
            baseUrl = headersMap.get(HEADER_REGISTRATION_TOKEN).get(0);
        }
        if (baseUrl == null || TextUtils.isEmpty(baseUrl)) {
            String errorMsg = String
                .format("Error: %s. Response does not provide %s header", describe(), HEADER_REGISTRATION_TOKEN);
            getListener()
                .onIdentityChallengeFailed(getChallenge(), errorResponse(1003, errorMsg));
            return;
        }

        // A new flow is created for each challenge, while the listener is the shared adapter.
        UafRegistrationFlow flowHandler = new UafRegistrationFlow(context, authenticatorProvider);
        flowHandler.setListener(flowListener);
        flowHandler.startRegistration(username, baseUrl);
    }

    @Override
    @NonNull
    public String describe() {
        return "FIDO UAF Registration challenge";
    }

    @Override
    @NonNull
    public String getChallenge() {
        return CHALLENGE_TYPE_UAF_REG;
    }
}
