/*
 * Error resolver for a failed token refresh. It claims a response whose body parses to a
 * RefreshError with error invalid_grant when the request body was a refresh_token grant. It
 * handles that by asking the OAuth2 client to invalidate its tokens, with an
 * OAuth2InvalidTokenListener reporting back to the caller's ErrorResponseListener.
 */
package com.galdalor.android.core.networking.auth;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClient;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.core.networking.error.ErrorResponseResolver;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.OAuth2InvalidTokenListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public class BBOAuth2InvalidRefreshTokenResolver implements ErrorResponseResolver {

    private static final String ERROR_MESSAGE_INVALID_REFRESH_TOKEN = "invalid_grant";

    private OAuth2AuthClient oAuth2AuthClient;

    public BBOAuth2InvalidRefreshTokenResolver(@NonNull final OAuth2AuthClient oAuth2AuthClient) {
        this.oAuth2AuthClient = oAuth2AuthClient;
    }

    /**
     * Static accessor for the private client field, usable from outside this package.
     */
    public static OAuth2AuthClient getOAuth2AuthClient(BBOAuth2InvalidRefreshTokenResolver resolver) {
        return resolver.oAuth2AuthClient;
    }

    @Override
    public boolean canHandleResponse(@NonNull Response errorResponse, @NonNull Request request) {
        // The annotations are not enforced at run time, so null arguments are checked here and
        // yield false.
        if (errorResponse != null && request != null) {
            RefreshError refreshError = errorResponse.getResponse(RefreshError.class);
            String body = request.getBody();
            // All conditions must hold: an invalid_grant error sent back for a body of
            // grant_type=password returns false, because the body lacks grant_type=refresh_token.
            return (refreshError != null && body != null) && ERROR_MESSAGE_INVALID_REFRESH_TOKEN.equals(refreshError.getError()) && body.contains("grant_type=refresh_token");
        }
        return false;
    }

    @Override
    public void handleResponse(@NonNull final Response errorResponse, @NonNull final Request request, @NonNull final ErrorResponseListener errorResponseListener) {
        oAuth2AuthClient.invalidateTokens(new OAuth2InvalidTokenListener(this, errorResponseListener));
    }
}
