package com.galdalor.android.identity;

import androidx.annotation.NonNull;

/**
 * Sends the signed UAF registration response; body and result handling are those of the
 * authentication response, only the endpoint differs.
 */
public final class FidoRegistrationResponseStep extends FidoUafAuthenticationStep {

    public FidoRegistrationResponseStep(@NonNull FidoRegistrationSession session, @NonNull FidoAuthenticationListener listener) {
        super(session, listener);
    }

    @Override
    public String getAuthenticationUrlFormat() {
        return "%s/auth/realms/%s/protocol/fido-uaf/registration/response";
    }
}
