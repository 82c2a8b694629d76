/*
 * One identity step: buildConnector assembles the POST from the identity configuration and the
 * delegate's user data, and onRequestDone maps the response to the step listener. The delegate
 * supplies the username, device id, token, passcode and connector builder; the allowRetry flag
 * fixed at construction goes into every request body.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.configurations.BBIdentityConfiguration;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the passcode credential of a device (IdentityFlowHandler.startStep): a JSON POST to
 * {@code auth/realms/<realm>/fido-uaf/users/<username>/devices/<deviceId>/credentials/passcode_primary}
 * with the passcode and the private key encrypted with it. A registration token, when there is one,
 * goes in the X-Registration-Token header, as in the UAF registration.
 */
public final class FlowStep extends IdentityStep<IdentityCredentialsDelegate, StepCompletionListener> {

    private final boolean allowRetry;

    public FlowStep(@NonNull IdentityCredentialsDelegate delegate, @NonNull StepCompletionListener listener, boolean allowRetry) {
        super(delegate, listener);
        this.allowRetry = allowRetry;
    }

    @Nullable
    @Override
    public NetworkConnector buildConnector() {
        BBIdentityConfiguration config = getIdentityConfig();
        // Without an identity configuration no connector is built and null is returned.
        if (config == null) {
            return null;
        }
        // Trailing slashes are stripped from the base URL so the joined path has a single slash
        // before auth; only the username is URL-encoded before insertion.
        String url = String.format("%s/auth/realms/%s/fido-uaf/users/%s/devices/%s/credentials/passcode_primary",
                StringUtils.removeAllSlashesAtEndOfString(config.getBaseURL()), config.getRealm(),
                IdentityUtils.urlEncode(delegate.getUsername()), delegate.getDeviceId());
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        String token = delegate.getToken();
        // The header is left out entirely when the delegate holds no token.
        if (token != null) {
            headers.put("X-Registration-Token", token);
        }
        JsonObject body = new JsonObject();
        body.addProperty("passcode", delegate.getPassword());
        body.addProperty("encryptedPrivateKey", delegate.getUserId());
        body.addProperty("allowRetry", allowRetry);
        NetworkConnectorBuilder builder = delegate.getNetworkConnectorBuilder(url);
        builder.addRequestMethod(RequestMethods.POST);
        builder.addHeaders(headers);
        // The body is serialized to a JSON string before it is attached.
        builder.addBody(new JsonMapper().toJson(body));
        return builder.buildConnection();
    }

    @Override
    public void onRequestDone(@NonNull Response response) {
        // Success completes the step with no data from the response; an error passes the whole
        // response on.
        if (response.isErrorResponse()) {
            listener.onError(response);
        } else {
            listener.onStepCompleted();
        }
    }
}
