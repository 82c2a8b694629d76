/*
 * Interprets the result of a DECLINE-prompt OAuth flow for the signing listener, where the
 * outcomes are inverted. A failure that OutOfBandAuthUtils.isDeclined recognises is the successful
 * decline, and a plain success counts as an error.
 */
package com.galdalor.android.identity.oobconfirmations;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.OutOfBandAuthUtils;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

final public class DeclineTransactionCallback implements BBAppAuthOAuthService.OAuthServiceListener {

    @NonNull
    private final BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener listener;
    @NonNull
    private final String confirmationId;

    public DeclineTransactionCallback(
            @NonNull final BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener listener,
            @NonNull final String confirmationId
    ) {
        this.listener = listener;
        this.confirmationId = confirmationId;
    }

    @Override
    public void onOAuthServiceFailed(Response response) {
        // Only failures that are not declines go through handleResponse; a recognised decline is
        // reported without it.
        if (OutOfBandAuthUtils.isDeclined(response)) {
            listener.onDeclineTransactionSuccess(this.confirmationId);
        } else {
            OutOfBandAuthUtils.handleResponse(response);
            listener.onDeclineTransactionError(confirmationId, response);
        }
    }

    @Override
    public void onOAuthServiceSuccessful(Response response) {
        // A completed flow is not a decline, so it is reported as an UNEXPECTED_SERVER_RESPONSE
        // error and the received response is dropped.
        listener.onDeclineTransactionError(confirmationId, new Response(BBIdentityErrorCodes.UNEXPECTED_SERVER_RESPONSE, "Unexpected server response"));
    }
}
