/*
 * Starts an access token refresh through the global auth client and reports the outcome to the one
 * listener given at construction.
 */
package com.galdalor.android.identity;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.galdalor.android.Backbase;
import com.galdalor.android.identity.client.BBIdentityAuthClient;
import com.galdalor.android.utils.net.response.Response;

public final class TokenRefresher {

    private final TokenRefreshListener listener;

    public interface TokenRefreshListener {
        void onTokenRefresh(@NonNull Uri accessToken);

        void onTokenRefreshFailed(@NonNull Response error);
    }

    public TokenRefresher(@NonNull TokenRefreshListener tokenRefreshListener) {
        this.listener = tokenRefreshListener;
    }

    public static TokenRefreshListener getListener(TokenRefresher tokenRefresher) {
        return tokenRefresher.listener;
    }

    public final void refreshAccessToken(@NonNull Uri refreshToken) {
        Backbase backbase = Backbase.getInstance();
        // Without a global instance, the listener's failure callback runs at once with code 21000
        // and a fixed message. Otherwise the auth client, cast to BBIdentityAuthClient, receives a
        // TokenRefreshListener3 wrapping this object and the token.
        if (backbase != null) {
            ((BBIdentityAuthClient) backbase.getAuthClient()).refreshAccessToken(new TokenRefreshListener3(this, refreshToken), null, null);
        } else {
            this.listener.onTokenRefreshFailed(new Response(21000, "Unable to refresh access token"));
        }
    }
}
