package com.galdalor.android.clients.auth.oauth2;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.utils.net.response.Response;

import java.util.List;
import java.util.Map;

/**
 * Listener for the token operations of an {@link OAuth2AuthClient}: refresh and invalidation.
 */
@DoNotObfuscate
public interface OAuth2AuthClientListener {

    /**
     * The access token was refreshed.
     *
     * @param newAccessTokens the headers of the refresh response.
     */
    void oAuth2AuthClientAccessTokenRefreshed(@NonNull Map<String, List<String>> newAccessTokens);

    /**
     * The access token could not be refreshed.
     *
     * @param failureResponse the response describing the failure.
     */
    void oAuth2AuthClientAccessTokenRefreshFailed(@NonNull Response failureResponse);

    /**
     * The stored tokens were removed.
     */
    void oAuth2AuthClientTokenInvalidated();
}
