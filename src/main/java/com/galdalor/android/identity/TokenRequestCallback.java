/*
 * Turns the outcome of a token request into a listener call. A non-null response goes to
 * onItemChanged. Otherwise a failure message is built, logged and passed to onTextChanged.
 */
package com.galdalor.android.identity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;

import net.openid.appauth.AuthorizationException;

public final class TokenRequestCallback implements AuthorizationCallback {

    @NonNull
    private final ChangeListener listener;

    public TokenRequestCallback(@NonNull ChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(@Nullable OidcTokenResponse tokenResponse,
            @Nullable AuthorizationException authorizationException) {
        // A response takes priority; the exception is not examined when a response is present.
        if (tokenResponse != null) {
            listener.onItemChanged(tokenResponse);
        } else {
            String message;

            if (authorizationException != null) {
                // When d equals "Invalid ID Token" and the cause has a message, the two are
                // joined: d with cause message "expired" gives "Invalid ID Token (expired)". An
                // empty d, or no exception at all, gives Unknown.
                if ("Invalid ID Token".equals(authorizationException.d) &&
                        authorizationException.getCause() != null &&
                        authorizationException.getCause().getMessage() != null) {
                    message = String.format("%s (%s)", authorizationException.d,
                            authorizationException.getCause().getMessage());
                } else if (!TextUtils.isEmpty(authorizationException.d)) {
                    message = authorizationException.d;
                } else {
                    message = "Unknown";
                }
            } else {
                message = "Unknown";
            }

            message = String.format("Token request failed. Reason: %s", message);
            BBLogger.error("e", message);
            listener.onTextChanged(message);
        }
    }
}
