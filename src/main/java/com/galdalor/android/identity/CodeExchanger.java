package com.galdalor.android.identity;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.TokenRequest;

import java.util.Objects;

/**
 * Exchanges the authorization code of a redirect URI for an access token (AppAuth token request).
 * The token goes to {@link ChangeListener#onItemChanged}, any error message to
 * {@link ChangeListener#onTextChanged}.
 */
public final class CodeExchanger {

    @NonNull
    private final Context context;
    @NonNull
    private final AuthorizationRequest request;
    @NonNull
    private final Uri redirect;

    public CodeExchanger(@NonNull Context context, @NonNull AuthorizationRequest request, @NonNull Uri redirect) {
        this.context = context;
        this.request = request;
        this.redirect = redirect;
    }

    public void exchange(@NonNull ChangeListener listener) {
        // A redirect carrying error= is reported as is, without a token request.
        if (redirect.getQueryParameter("error") != null) {
            AuthorizationException error = AuthorizationException.fromOAuthRedirect(redirect);
            listener.onTextChanged(error.errorDescription != null ? error.errorDescription : String.valueOf(error.error));
            return;
        }
        TokenRequest tokenRequest;
        try {
            AuthorizationResponse response = new AuthorizationResponse.Builder(request).fromUri(redirect).build();
            // The redirect must answer the request it was issued for.
            if (!Objects.equals(request.state, response.state)) {
                listener.onTextChanged("State mismatch");
                return;
            }
            // Throws when the redirect carries no authorization code.
            tokenRequest = response.createTokenExchangeRequest();
        } catch (RuntimeException e) {
            listener.onTextChanged(String.valueOf(e.getMessage()));
            return;
        }
        AppAuthConfiguration configuration = new AppAuthConfiguration.Builder()
                .setConnectionBuilder(HttpsConnectionFactory.createClient())
                .build();
        AuthorizationService service = new AuthorizationService(context, configuration);
        service.performTokenRequest(tokenRequest, (tokenResponse, exception) -> {
            service.dispose();
            if (tokenResponse != null) {
                listener.onItemChanged(new OAuthToken(tokenResponse.accessToken, tokenResponse.tokenType));
            } else {
                listener.onTextChanged(exception != null && exception.errorDescription != null
                        ? exception.errorDescription : "Token request failed");
            }
        });
    }
}
