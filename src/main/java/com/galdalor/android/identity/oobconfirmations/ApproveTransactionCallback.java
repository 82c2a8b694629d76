/*
 * Receives the outcome of the OAuth flow started to approve an out-of-band transaction. It
 * forwards that outcome to the signing listener, tagged with the confirmation ID given at
 * construction.
 */
package com.galdalor.android.identity.oobconfirmations;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.OutOfBandAuthUtils;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.utils.net.response.Response;

public final class ApproveTransactionCallback implements BBAppAuthOAuthService.OAuthServiceListener {

    @NonNull
    private final BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener listener;
    @NonNull
    private final String confirmationId;

    public ApproveTransactionCallback(
            @NonNull final BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener listener,
            @NonNull final String confirmationId
    ) {
        this.listener = listener;
        this.confirmationId = confirmationId;
    }

    @Override
    public void onOAuthServiceFailed(final Response response) {
        // The failure response goes through OutOfBandAuthUtils.handleResponse before the listener
        // sees it.
        OutOfBandAuthUtils.handleResponse(response);
        listener.onApproveTransactionError(confirmationId, response);
    }

    @Override
    public void onOAuthServiceSuccessful(final Response response) {
        // On success the response is dropped and only the confirmation ID is reported.
        listener.onApproveTransactionSuccess(this.confirmationId);
    }
}
