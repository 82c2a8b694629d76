package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

/**
 * Makes sure the identity client holds a live session before a flow that needs it (out-of-band
 * transaction approval): the access token is refreshed, then the listener is told.
 */
public final class AuthClientRequest {

    @NonNull
    private final BBIdentityAuthClient client;
    @NonNull
    private final AuthClientRequestListener listener;

    public AuthClientRequest(@NonNull BBIdentityAuthClient client, @NonNull AuthClientRequestListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void execute() {
        client.refreshAccessToken(new OAuth2AuthClientListener() {
            @Override
            public void oAuth2AuthClientAccessTokenRefreshed(@NonNull Map<String, List<String>> newAccessTokens) {
                listener.onSuccess();
            }

            @Override
            public void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull Response failureResponse) {
                listener.onError(failureResponse);
            }

            @Override
            public void oAuth2AuthClientTokenInvalidated() {
                listener.onError(new Response(401, "The session has ended"));
            }
        }, null, null);
    }
}
