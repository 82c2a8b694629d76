/*
 * Callback handed to the OAuth2 client for a token refresh. On success it copies the client's
 * current Authorization value into the failed request's headers and resends that request on a new
 * ServerRequestWorker, whose result ErrorAwareRequestListener forwards to the stored
 * ErrorResponseListener. On refresh failure it reports failure straight to that listener. The
 * fields are package-visible so ErrorAwareRequestListener can reach the listener.
 */
package com.galdalor.android.core.networking.auth;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.utils.net.NetworkConnectorBuilder;
import com.galdalor.android.utils.net.ServerRequestWorker;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class AccessTokenRefreshListener implements OAuth2AuthClientListener {
    final BBOAuth2InvalidAccessTokenResolver resolver;
    final Request request;
    final ErrorResponseListener errorResponseListener;

    AccessTokenRefreshListener(@NonNull BBOAuth2InvalidAccessTokenResolver resolver, @NonNull Request request, @NonNull ErrorResponseListener errorResponseListener) {
        this.resolver = resolver;
        this.request = request;
        this.errorResponseListener = errorResponseListener;
    }

    @Override
    public void oAuth2AuthClientAccessTokenRefreshed(@NonNull Map<String, List<String>> newBearerTokens) {
        // Retry the original request with the refreshed token
        Map<String, String> headers = request.getHeaders();
        // The header comes from the client's stored tokens, not from the newBearerTokens argument,
        // and a missing value throws NullPointerException before any retry starts.
        String authToken = resolver.oAuth2AuthClient.getAuthTokens().get("Authorization");
        Objects.requireNonNull(authToken);
        headers.put("Authorization", authToken);
        new ServerRequestWorker(
                new NetworkConnectorBuilder(request).buildConnection(),
                new ErrorAwareRequestListener(this)
        ).start();
    }

    @Override
    public void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull Response error) {
        errorResponseListener.requestDidFail();
    }

    @Override
    public void oAuth2AuthClientTokenInvalidated() {

    }
}
