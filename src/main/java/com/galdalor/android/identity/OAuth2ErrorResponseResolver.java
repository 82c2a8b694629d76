package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.BBOAuth2AuthClient;
import com.galdalor.android.core.networking.auth.BBOAuth2InvalidAccessTokenResolver;
import com.galdalor.android.core.networking.auth.BBOAuth2InvalidRefreshTokenResolver;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * First resolver for 401 responses of an OAuth2 client: an expired access token is refreshed; a
 * rejected refresh token ends the session, so the tokens are invalidated and the session-expired
 * handler runs.
 */
public final class OAuth2ErrorResponseResolver implements ErrorResponseResolver {
    private final BBOAuth2InvalidAccessTokenResolver accessTokenResolver;
    private final BBOAuth2InvalidRefreshTokenResolver refreshTokenResolver;
    private final Function0 onSessionExpired;

    public OAuth2ErrorResponseResolver(@NonNull BBOAuth2AuthClient authClient, @NonNull Function0 onSessionExpired) {
        // A map of its own: the client puts its credentials headers into it for the refresh request.
        this.accessTokenResolver = new BBOAuth2InvalidAccessTokenResolver(authClient, new HashMap<>(), null);
        this.refreshTokenResolver = new BBOAuth2InvalidRefreshTokenResolver(authClient);
        this.onSessionExpired = onSessionExpired;
    }

    @Override
    public boolean canHandleResponse(@NonNull Response errorResponse, @NonNull Request request) {
        return refreshTokenResolver.canHandleResponse(errorResponse, request)
                || accessTokenResolver.canHandleResponse(errorResponse, request);
    }

    @Override
    public void handleResponse(@NonNull Response errorResponse, @NonNull Request request, @NonNull ErrorResponseListener errorResponseListener) {
        if (refreshTokenResolver.canHandleResponse(errorResponse, request)) {
            refreshTokenResolver.handleResponse(errorResponse, request, errorResponseListener);
            onSessionExpired.invoke();
        } else {
            accessTokenResolver.handleResponse(errorResponse, request, errorResponseListener);
        }
    }
}
