/*
 * Listens to an AuthClientRequest for an approval. Only when that request reports success does it
 * start the prepared OAuth service, whose outcome ApproveTransactionCallback reports. An error
 * from the request goes straight to the signing listener with the confirmation ID.
 */
package com.galdalor.android.identity.oobconfirmations;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.AuthClientRequestListener;
import com.galdalor.android.identity.reauth.appauth.BBAppAuthOAuthService;
import com.galdalor.android.utils.net.response.Response;

final public class ApproveTransactionStep implements AuthClientRequestListener {

    @NonNull
    private final BBAppAuthOAuthService service;
    @NonNull
    private final String confirmationId;
    @NonNull
    private final BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener listener;

    public ApproveTransactionStep(
            @NonNull final BBAppAuthOAuthService service,
            @NonNull final String confirmationId,
            @NonNull final BBOutOfBandTransactionSigningManager.BBOutOfBandTransactionSigningListener listener
    ) {
        this.service = service;
        this.confirmationId = confirmationId;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Starting the flow here, rather than when the step is built, holds back the OAuth flow
        // until the auth client request succeeds.
        service.start(new ApproveTransactionCallback(listener, this.confirmationId));
    }

    @Override
    public void onError(@NonNull Response response) {
        listener.onApproveTransactionError(this.confirmationId, response);
    }
}
