/*
 * Joins the FIDO flow started by authenticateRegisteredDevice to the password-grant token request.
 * When the flow completes, the first X-Fido-Token header value from its response is copied into
 * the extra-parameter map. Authentication is then rerun with the user name, an empty password, and
 * neither a device id nor acr_values, with that map in the headers position. A missing token or a
 * flow error goes straight to the device listener as a failure.
 */
package com.galdalor.android.identity.client;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Flow listener used during registered device authentication; continues the authentication with the received
 * FIDO token.
 */

public final class DeviceAuthFlowListener implements BBIdentityFlowHandlerListener {

    /**
     * Not final because onIdentityFlowCompleted creates it when the caller passed null; otherwise
     * the caller's own map is changed in place.
     */
    @Nullable Map<String, String> extraParams;
    final BBDeviceAuthClient.BBDeviceAuthClientAuthenticationListener deviceListener;
    final BBIdentityAuthClient authClient;
    @NonNull final  String username;

    public DeviceAuthFlowListener(BBIdentityAuthClient authClient,
            String username,
            Map<String, String> extraParams,
            BBDeviceAuthClient.BBDeviceAuthClientAuthenticationListener deviceListener) {
        this.authClient = authClient;
        this.username = username;
        this.extraParams = extraParams;
        this.deviceListener = deviceListener;
    }

    @Override
    public final void onIdentityFlowCompleted(final @NonNull Response response) {

        // get the returned Fido token from headers
        List<String> tokenList = response.getHeaders().get("X-Fido-Token");
        // A missing header or an empty value list is reported as a failure with response code 0,
        // and no second authentication is made.
        if (tokenList == null || tokenList.isEmpty()) {
            Response errorResp = new Response(0, "Fido Token was not present at the end of authentication");
            deviceListener.onDeviceAuthenticationFailure(errorResp);
            return;
        }
        // Only the first value is used, and any later values of the same header are ignored.
        String fidoToken = tokenList.get(0);

        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        // put the token inside params
        extraParams.put("X-Fido-Token", fidoToken);

        // continue authentication with the FIDO token
        authClient.authenticateWithParams(
                username.toCharArray(),
                "".toCharArray(),
                false,      // don't add the device id
                false,      // don't add the acr_values
                extraParams,
                null,
                deviceListener
        );
    }

    /**
     * Flow errors pass unchanged to the device listener, with no retry.
     */
    @Override
    public final void onIdentityFlowError(final @NonNull Response response) {
        deviceListener.onDeviceAuthenticationFailure(response);
    }
}
