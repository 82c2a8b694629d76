/*
 * Request listener for an OAuth2 token refresh that receives the finished Response. It either
 * applies the token response to the client and reports success, or reports failure to the
 * OAuth2AuthClientListener with a new Response carrying a message, the status code and the
 * headers. At most one listener callback runs per response. An exception from applyTokenResponse
 * other than OAuth2ResponseException propagates with no callback.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.clients.auth.oauth2.BBOAuth2AuthClient;
import com.galdalor.android.clients.auth.oauth2.OAuth2AuthClientListener;
import com.galdalor.android.clients.auth.oauth2.OAuth2ResponseException;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;

import java.nio.charset.StandardCharsets;

public final class OAuth2RefreshListener implements RequestListener {

    /**
     * The target of applyTokenResponse; log messages use the static log tag of its class.
     */
    final BBOAuth2AuthClient client;

    final OAuth2AuthClientListener listener;

    public OAuth2RefreshListener(
        final BBOAuth2AuthClient client,
        final OAuth2AuthClientListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onRequestDone(@NonNull final Object resultArg) {
        // Unchecked cast: input that is not a Response throws ClassCastException.
        Response result = (Response) resultArg;
        if (result.isErrorResponse()) {
            BBLogger.warning(BBOAuth2AuthClient.getLogTag(), "Token refresh wasn't successful");

            // Only the error message is kept from the failed response; the code and headers are
            // copied into the new Response.
            String responseErrorMsg = result.getErrorMessage();
            listener.oAuth2AuthClientAccessTokenRefreshFailed(
                new Response(
                    responseErrorMsg,
                    result.getResponseCode(),
                    result.getHeaders()
                )
            );
        } else {
            // A successful response still fails if BBOAuth2AuthClient.applyTokenResponse throws for it. The failure
            // message then carries the raw body decoded as UTF-8.
            try {
                BBOAuth2AuthClient.applyTokenResponse(client, result);
            } catch (OAuth2ResponseException e) {
                BBLogger.warning(BBOAuth2AuthClient.getLogTag(), "Token refresh wasn't successful");
                listener.oAuth2AuthClientAccessTokenRefreshFailed(
                    new Response(
                        "Invalid OAuth2 response: " + new String(result.getByteResponse(), StandardCharsets.UTF_8),
                        result.getResponseCode(),
                        result.getHeaders()
                    )
                );
                // Returning here keeps the refreshed callback below from also firing.
                return;
            }

            // The refreshed callback runs only after applyTokenResponse returns normally, and it receives the
            // response headers.
            listener.oAuth2AuthClientAccessTokenRefreshed(result.getHeaders());
            // Logged only after the listener returns, so an exception thrown by the callback skips
            // this line.
            BBLogger.info(BBOAuth2AuthClient.getLogTag(), "Token refreshed successfully");
        }
    }
}
