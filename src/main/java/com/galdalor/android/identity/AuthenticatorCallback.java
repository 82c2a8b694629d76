/*
 * Adapts FIDO authentication callbacks onto an AuthenticationSession: a response goes straight to
 * the session's handler, while a sign-assertions map is stored on the session before its next
 * pending entry is processed.
 */
package com.galdalor.android.identity;

import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.BBIdentityAuthenticationReason;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

public final class AuthenticatorCallback implements FidoAuthenticationCallback {

    final AuthenticationSession handler;

    public AuthenticatorCallback(AuthenticationSession session) {
        this.handler = session;
    }

    @Override
    public final void onResponse(@Nullable Response response) {
        this.handler.handleResponse(response);
    }

    @Override
    public final void onSignAssertions(Map<String, AuthenticatorSignAssertion> signAssertions) {
        // The assertions are written onto the session before processNext runs with the head taken
        // from the pending queue, and the authentication reason is removed only after that call
        // returns.
        AuthenticationSession session = this.handler;
        session.signAssertions = signAssertions;
        AuthenticationSession.processNext(session, session.pending.poll());
        BBIdentityAuthenticationReason.getInstance().removeAuthenticationReason();
    }
}
