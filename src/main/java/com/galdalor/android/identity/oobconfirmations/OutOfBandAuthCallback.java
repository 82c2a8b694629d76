/*
 * Reports the outcome of the out-of-band authentication OAuth flow to its listener. On either
 * outcome it first removes the secret that BBOutOfBandAuthManager stored under
 * "identity.oob.auth.secret.key". Both paths then pass the response to
 * OutOfBandAuthUtils.handleResponse before the listener is told.
 */
package com.galdalor.android.identity.oobconfirmations;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.OutOfBandAuthUtils;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.utils.net.response.Response;

public final class OutOfBandAuthCallback implements BBAppAuthOAuthService.OAuthServiceListener {

    @NonNull
    private final BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener listener;
    @NonNull
    private final String confirmationId;

    public OutOfBandAuthCallback(
            @NonNull final BBOutOfBandAuthManager.BBOutOfBandAuthenticationListener listener,
            @NonNull final String confirmationId
    ) {
        this.listener = listener;
        this.confirmationId = confirmationId;
    }

    @Override
    public void onOAuthServiceFailed(Response response) {
        // Removing the secret first keeps it from outliving the flow, even if the listener call
        // below throws.
        BBOutOfBandAuthManager.getStorageComponent().removeItem("identity.oob.auth.secret.key");
        OutOfBandAuthUtils.handleResponse(response);

        // A failure recognised by isDeclined counts as a user decline and is reported without the
        // response; any other failure goes out as an error.
        if (OutOfBandAuthUtils.isDeclined(response)) {
            listener.onAuthenticationDecline(this.confirmationId);
        } else {
            listener.onAuthenticationError(this.confirmationId, response);
        }
    }

    @Override
    public void onOAuthServiceSuccessful(Response response) {
        BBOutOfBandAuthManager.getStorageComponent().removeItem("identity.oob.auth.secret.key");
        OutOfBandAuthUtils.handleResponse(response);
        listener.onAuthenticationSuccess(this.confirmationId);
    }
}
