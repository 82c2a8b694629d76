/*
 * Turns the FIDO authenticator callbacks of a passcode change into identity-flow callbacks on
 * listeners obtained from the flow handler. Completion reports a new response with code 200.
 * Failure wraps the authenticator's response as the cause of a 7001 response that keeps its error
 * message. Finish does nothing.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorListener;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.utils.net.response.Response;

public final class PasscodeChangeAuthenticatorListener implements BBFidoAuthenticatorListener {
    final PasscodeChangeFlowHandler flow;

    public PasscodeChangeAuthenticatorListener(PasscodeChangeFlowHandler flow) {
        this.flow = flow;
    }

    @Override
    public final void onAuthenticatorCompleted(@NonNull String authenticatorId,
            @Nullable AuthenticatorSignAssertion authenticatorSignAssertions) {
        // Neither the authenticator id nor the sign assertion is forwarded; only this fixed
        // response reaches the listener.
        Response response = new Response(200, "Passcode changed");
        ((BBIdentityFlowHandlerListener) PasscodeChangeFlowHandler.getFlowListener(flow)).onIdentityFlowCompleted(response);
    }

    @Override
    public final void onAuthenticatorFailed(@NonNull String authenticatorId, @NonNull Response response) {
        Response errorResponse = new Response(7001, response.getErrorMessage());
        errorResponse.setCause(response);
        ((BBIdentityFlowHandlerListener) PasscodeChangeFlowHandler.getFlowListenerForDelegate(flow)).onIdentityFlowError(errorResponse);
    }

    @Override
    public final void onAuthenticatorFinish() {}
}
