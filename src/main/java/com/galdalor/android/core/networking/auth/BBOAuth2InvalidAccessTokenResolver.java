/*
 * Error resolver that claims a failed response whose auth header contains error="invalid_token"
 * and recovers by asking the OAuth2 client to refresh the access token, passing the extra headers
 * and scope given at construction. The refresh outcome reaches an AccessTokenRefreshListener,
 * which resends the original request with the new Authorization value or reports failure to the
 * supplied ErrorResponseListener.
 */
package com.galdalor.android.core.networking.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.clients.auth.AuthHeadersUtils;
import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClient;
import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

@DoNotObfuscate
public class BBOAuth2InvalidAccessTokenResolver implements ErrorResponseResolver {

    private static final String AUTHORIZATION = "Authorization";
    /**
     * Protected rather than private so AccessTokenRefreshListener, in the same package, can read
     * the client's current tokens after a refresh.
     */
    protected OAuth2AuthClient oAuth2AuthClient;
    private Map<String, String> additionalHeaders;
    private String scope;

    public BBOAuth2InvalidAccessTokenResolver(@NonNull final OAuth2AuthClient oAuth2AuthClient, @NonNull final Map<String, String> headers, @Nullable final String scope) {
        this.oAuth2AuthClient = oAuth2AuthClient;
        this.additionalHeaders = headers;
        this.scope = scope;
    }

    @Override
    public boolean canHandleResponse(@NonNull Response response, @NonNull Request request) {
        // Matching is left to AuthHeadersUtils, and any non-null match counts; this method does
        // not look at the status code or the request.
        return AuthHeadersUtils.getAuthHeader("error=\"invalid_token\"", response) != null;
    }

    @NonNull
    @VisibleForTesting
    public OAuth2AuthClientListener getOAuth2AuthClientListener(@NonNull Request request, @NonNull ErrorResponseListener errorResponseListener) {
        return new AccessTokenRefreshListener(this, request, errorResponseListener);
    }

    @Override
    public void handleResponse(@NonNull final Response errorResponse, @NonNull final Request request, @NonNull final ErrorResponseListener errorResponseListener) {
        // The scope may be null, as the constructor allows, and the outcome reaches the caller
        // only through the listener built above.
        oAuth2AuthClient.refreshAccessToken(getOAuth2AuthClientListener(request, errorResponseListener), additionalHeaders, scope);
    }
}
