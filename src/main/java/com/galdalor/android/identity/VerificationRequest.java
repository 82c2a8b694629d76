/*
 * The flow: callers fill a Builder through its setters, and execute() wraps it with a
 * PasscodeVerificationListener bound to this handler in a VerificationStep. executeStep then runs
 * that step. The step builds a JSON POST connector from the identity configuration and the
 * Builder's fields. It reads the reply and gives the listener either the key string through
 * onMessageReceived or a Response with code 7000 through onError. Every failure path in the step
 * uses that same code, so the code alone does not tell the failures apart.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;
import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Verifies the user's passcode with the server, which answers with the passcode-encrypted private
 * key; PasscodeVerificationListener hands it to the flow listener in the encryptedPrivateKey
 * header. The endpoint follows the passcode credential paths of PasscodeChangeStep and FlowStep:
 * {@code auth/realms/<realm>/fido-uaf/users/<username>/devices/<deviceId>/credentials/passcode_primary/verify}.
 */
public final class VerificationRequest extends BBIdentityFlowHandler<BBIdentityFlowHandlerListener> {

    /**
     * No listener is handed to the base handler here; the constructor passes null.
     */
    public VerificationRequest(@NonNull Context context) {
        super(context, null);
    }

    /**
     * Both static accessors return request.getListener(), so error and completion callbacks reach
     * one and the same listener object.
     */
    public static Object getErrorListener(VerificationRequest request) {
        return request.getListener();
    }

    public static Object getCompletionListener(VerificationRequest request) {
        return request.getListener();
    }

    /**
     * Each call builds a new step and listener around the given Builder.
     */
    public void execute(@NonNull Builder builder) {
        executeStep(new VerificationStep(builder, new PasscodeVerificationListener(this)));
    }

    /**
     * Collects the verification data; validate() checks what the server needs before the key
     * reference is added.
     */
    public static final class Builder implements IdentityStep.IdentityStepDelegate {
        /**
         * VerificationStep reads these private fields directly as the enclosing class's nested
         * type. Values set after execute() are not guaranteed to be seen.
         */
        private String deviceId;
        private String username;
        /**
         * challenge and keyRef are optional: validate() skips them, so they may still be null when
         * they are added to the request body.
         */
        @Nullable
        private String challenge;
        private String passcode;
        private String passcodeChallenge;
        private String signature;
        @Nullable
        private String keyRef;

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setChallenge(@Nullable String challenge) {
            this.challenge = challenge;
        }

        public void setPasscode(String passcode) {
            this.passcode = passcode;
        }

        public void setPasscodeChallenge(String passcodeChallenge) {
            this.passcodeChallenge = passcodeChallenge;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public void setKeyRef(@Nullable String keyRef) {
            this.keyRef = keyRef;
        }

        /**
         * @throws IllegalArgumentException when the device id, username, passcode, passcode
         *                                  challenge or signature is missing
         */
        public void validate() {
            // The checks run in this order, so when several fields are missing only the first is
            // named. For example, username and passcode both null gives "Username is missing".
            requireValue(deviceId, "Device id");
            requireValue(username, "Username");
            requireValue(passcode, "Passcode");
            requireValue(passcodeChallenge, "Passcode challenge");
            requireValue(signature, "Signature");
        }

        private static void requireValue(@Nullable String value, @NonNull String name) {
            // An empty string counts as missing, just like null. A value made only of spaces
            // passes.
            if (value == null || value.isEmpty()) {
                throw new IllegalArgumentException(name + " is missing");
            }
        }
    }

    /**
     * POSTs the verification as JSON; a non-error reply must carry "encryptedPrivateKey" in its
     * JSON body, anything else is reported as error 7000.
     */
    private static final class VerificationStep extends IdentityStep<Builder, MessageStepListener> {

        VerificationStep(@NonNull Builder delegate, @NonNull MessageStepListener listener) {
            super(delegate, listener);
        }

        @Nullable
        @Override
        public NetworkConnector buildConnector() {
            // Without an identity configuration the error goes to the listener and null is
            // returned, so no request is built.
            BBIdentityConfiguration config = getIdentityConfig();
            if (config == null) {
                listener.onError(new Response(7000, "Unable to get identity configuration"));
                return null;
            }
            // Trailing slashes are stripped from the base URL first, so a base ending in "/" does
            // not produce "//auth". The username is passed through IdentityUtils.urlEncode, while
            // the realm and device id are inserted as they are.
            String url = String.format("%s/auth/realms/%s/fido-uaf/users/%s/devices/%s/credentials/passcode_primary/verify",
                    StringUtils.removeAllSlashesAtEndOfString(config.getBaseURL()), config.getRealm(),
                    IdentityUtils.urlEncode(delegate.username), delegate.deviceId);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            JsonObject body = new JsonObject();
            body.addProperty("passcode", delegate.passcode);
            body.addProperty("passcodeChallenge", delegate.passcodeChallenge);
            body.addProperty("signature", delegate.signature);
            // The signature algorithm is a fixed name sent with every request, whatever the
            // Builder holds.
            body.addProperty("signatureAlgorithm", "ALG_SIGN_SECP256R1_ECDSA_SHA256_DER");
            body.addProperty("challenge", delegate.challenge);
            body.addProperty("keyRef", delegate.keyRef);
            // The connector builder comes from the Builder acting as the step delegate, and then
            // gets the method, headers and serialized body.
            NetworkConnectorBuilder builder = delegate.getNetworkConnectorBuilder(url);
            builder.addRequestMethod(RequestMethods.POST);
            builder.addHeaders(headers);
            builder.addBody(new JsonMapper().toJson(body));
            return builder.buildConnection();
        }

        @Override
        public void onRequestDone(@NonNull Response response) {
            // An error response and a reply with no body take the same path: code 7000 carrying
            // the server's error message, with the original response attached as its cause.
            if (response.isErrorResponse() || response.getByteResponse() == null) {
                Response error = new Response(7000, response.getErrorMessage());
                error.setCause(response);
                listener.onError(error);
                return;
            }
            JsonElement key = null;
            try {
                JsonObject json = new JsonMapper().fromJson(new String(response.getByteResponse(), StandardCharsets.UTF_8), JsonObject.class);
                // A null parse result leaves the key null in the same way a thrown exception does.
                key = json != null ? json.get("encryptedPrivateKey") : null;
            } catch (RuntimeException e) {
                // Handled below as a missing key.
            }
            // A key present with a JSON null value, as in {"encryptedPrivateKey": null}, is
            // treated as missing.
            if (key == null || key.isJsonNull()) {
                listener.onError(new Response(7000, "encryptedPrivateKey missing in passcode verification response"));
            } else {
                listener.onMessageReceived(key.getAsString());
            }
        }
    }
}
