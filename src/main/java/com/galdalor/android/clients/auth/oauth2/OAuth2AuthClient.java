package com.galdalor.android.clients.auth.oauth2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.clients.auth.AuthClient;
import com.galdalor.android.core.utils.DoNotObfuscate;

import java.util.Map;

/**
 * Interface to be implemented by AuthClients, which use Access and Refresh tokens.
 */
@DoNotObfuscate
public interface OAuth2AuthClient extends AuthClient {

    /**
     * Deletes any persistent data related with OAuth 2.0 authentication.
     * Information such as Access Token and Refresh Token.
     *
     * @param authClientListener Listener that will be used to monitor the background task.
     */
    void invalidateTokens(@NonNull final OAuth2AuthClientListener authClientListener);

    /**
     * Indicates if any token is stored in the persistent layer.
     *
     * @return The {@link OAuth2TokenType} that is stored.
     */
    @NonNull
    OAuth2TokenType isTokenStored();

    /**
     * Invoke the refresh process in order to perform automatic refresh on the access token used by the application.
     * An already running session without a valid access token is needed.
     * Developers can set custom parameters which can be appended in the POST request. Depending on the server
     * configuration, developers can request specific grants.
     *
     * @param authClientListener Listener that will be notify for refresh changes.
     * @param headers Headers that will be included in the POST request.
     * @param scope  Complement information that you can include in the POST request that is used to refresh access token.
     */
    void refreshAccessToken(@NonNull final OAuth2AuthClientListener authClientListener, @Nullable final Map<String, String> headers,
                            @Nullable final String scope);
}
