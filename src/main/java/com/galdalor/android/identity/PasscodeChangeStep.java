/*
 * Sends a passcode change for a registered device to the identity server and reports the outcome
 * to a listener. buildConnector writes the old and new passcodes, the signature and its algorithm
 * into a JSON body, then picks one of two endpoints based on a global configuration flag. With the
 * flag set, the username goes into the body and the request is a PUT to a device-scoped URL.
 * Otherwise buildUafConnector URL-encodes the username into the path and sends a POST.
 * onRequestDone treats only HTTP 204 as success.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.StringUtils;
import com.galdalor.android.identity.fido.steps.FidoUafStep;
import com.galdalor.android.utils.net.NetworkConnector;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestMethods;
import com.galdalor.android.utils.net.response.Response;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class PasscodeChangeStep extends FidoUafStep<PasscodeChangeDelegate, PasscodeChangeListener> {
    private static final String TAG = "rb8";

    public PasscodeChangeStep(@NonNull PasscodeChangeDelegate passcodeChangeDelegate, @NonNull PasscodeChangeListener passcodeChangeListener) {
        super(passcodeChangeDelegate, passcodeChangeListener);
    }

    @Override
    @NonNull
    public final NetworkConnector buildConnector() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Both endpoints receive the same JSON content-type header.
        hashMap.put("Content-Type", "application/json");
        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("oldPasscode", ((PasscodeChangeDelegate) this.delegate).getOldPasscode());
        jsonObject2.addProperty("newPasscode", ((PasscodeChangeDelegate) this.delegate).getNewPasscode());
        jsonObject2.addProperty("signature", ((PasscodeChangeDelegate) this.delegate).getSignature());
        jsonObject2.addProperty("signatureAlgorithm", ((PasscodeChangeDelegate) this.delegate).getSignatureAlgorithm());
        // The flag is read on every call, so a change to it takes effect on the next request.
        if (BBIdentityClientConfiguration.getShouldRemoveUsernameFromPasscodeRequestUrls()) {
            jsonObject2.addProperty("username", ((PasscodeChangeDelegate) this.delegate).getUsername());
            String body = new JsonMapper().toJson(jsonObject2);
            // Trailing slashes are stripped from the base URL so the format does not produce a
            // double slash; for example base "B/", realm "r" and device "d" give
            // "B/auth/realms/r/fido-uaf/users/devices/d/credentials/passcode_primary/reset".
            Object[] args = {StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL()), getIdentityConfig().getRealm(), ((PasscodeChangeDelegate) this.delegate).getDeviceId(), "passcode_primary"};
            ((PasscodeChangeDelegate) this.delegate).getCredentialType();
            String format = String.format("%s/auth/realms/%s/fido-uaf/users/devices/%s/credentials/%s/reset", args);
            RequestMethods requestMethods = RequestMethods.PUT;
            NetworkConnectorBuilder networkConnectorBuilder = ((PasscodeChangeDelegate) this.delegate).getNetworkConnectorBuilder(format);
            networkConnectorBuilder.addRequestMethod(requestMethods);
            networkConnectorBuilder.addHeaders(hashMap);
            networkConnectorBuilder.addBody(body);
            return networkConnectorBuilder.buildConnection();
        }
        // This format has five %s slots, which buildUafConnector fills with the username placed
        // between the realm and the device id.
        return buildUafConnector("%s/auth/realms/%s/fido-uaf/users/%s/devices/%s/credentials/%s/reset", new JsonMapper().toJson(jsonObject2), hashMap);
    }

    @Override
    @NonNull
    public final NetworkConnector buildUafConnector(@NonNull String urlFormat, @NonNull String body, @NonNull Map<String, String> headers) {
        // The argument order must match the format: base URL, realm, encoded username, device id,
        // credential name. The username is URL-encoded because it becomes a path segment.
        Object[] args = {StringUtils.removeAllSlashesAtEndOfString(getIdentityConfig().getBaseURL()), getIdentityConfig().getRealm(), IdentityUtils.urlEncode(((PasscodeChangeDelegate) this.delegate).getUsername()), ((PasscodeChangeDelegate) this.delegate).getDeviceId(), "passcode_primary"};
        ((PasscodeChangeDelegate) this.delegate).getCredentialType();
        String format = String.format(urlFormat, args);
        // This path always uses POST, unlike the PUT used when the username travels in the body.
        RequestMethods requestMethods = RequestMethods.POST;
        NetworkConnectorBuilder networkConnectorBuilder = ((PasscodeChangeDelegate) this.delegate).getNetworkConnectorBuilder(format);
        networkConnectorBuilder.addRequestMethod(requestMethods);
        networkConnectorBuilder.addHeaders(headers);
        networkConnectorBuilder.addBody(body);
        return networkConnectorBuilder.buildConnection();
    }

    @Override
    public final void onRequestDone(@NonNull Response response) {
        Response response2 = response;
        // Only 204 counts as success; any other code, including 200, is reported as an error.
        if (response2.getResponseCode() == 204) {
            ((PasscodeChangeListener) this.listener).onPasscodeChanged();
            return;
        }
        // The failure is rewrapped with code 7001 and the server's error message, and the original
        // response is kept as its cause.
        Response response3 = new Response(7001, response2.getErrorMessage());
        response3.setCause(response2);
        ((PasscodeChangeListener) this.listener).onError(response3);
        // The warning is logged on every failure, after the listener has been notified.
        BBLogger.warning(TAG, "Passcode request failed.\n            You may need to set BBIdentityClientConfiguration.setShouldRemoveUsernameFromPasscodeRequestUrls(true) if the backend supports secure passcode endpoints.\n        ");
    }
}
