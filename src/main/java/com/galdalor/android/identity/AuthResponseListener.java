/*
 * Handles the password-login response. On an error it forwards the status to the listener. On
 * success it replaces the client's token map, extracts the named tokens from the response headers
 * into that map, adds them to the shared network headers, and then reports success.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.AuthHeadersUtils;
import com.galdalor.android.clients.auth.BBAuthClient;
import com.galdalor.android.clients.auth.PasswordAuthListener;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;

public final class AuthResponseListener implements RequestListener {
    final String[] authTokenNames;

    final BBAuthClient client;
    final PasswordAuthListener passwordAuthListener;

    public AuthResponseListener(BBAuthClient bBAuthClient, String[] authTokenNames, PasswordAuthListener passwordAuthListener) {
        this.client = bBAuthClient;
        this.authTokenNames = authTokenNames;
        this.passwordAuthListener = passwordAuthListener;
    }

    @Override
    public void onRequestDone(@NonNull Object obj) {
        Response response = (Response) obj;
        // The headers are copied before any token work, so extraction reads its own map and not
        // the response's.
        HashMap hashMap = new HashMap(response.getHeaders());
        if (response.isErrorResponse()) {
            // The listener gets a new Response built from the error message, code and headers; the
            // stored tokens stay as they were.
            this.passwordAuthListener.onAuthError(new Response(response.getErrorMessage(), response.getResponseCode(), response.getHeaders()));
            return;
        }
        // A new empty map replaces the old tokens, so tokens from an earlier login are dropped
        // before the new ones are read.
        BBAuthClient.setAuthTokens(this.client, new HashMap());
        AuthHeadersUtils.retrieveAuthTokens(hashMap, BBAuthClient.authTokensOf(this.client), this.authTokenNames);
        // This runs after extraction so that the newly filled map is what gets added to later
        // requests.
        NetworkConnectorBuilder.Configurations.appendHeaders(BBAuthClient.authTokensOf(this.client));
        this.passwordAuthListener.onAuthSuccess(response.getHeaders());
    }
}
