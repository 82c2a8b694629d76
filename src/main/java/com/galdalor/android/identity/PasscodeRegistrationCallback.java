/*
 * Bridges the results of the passcode-registration step to the BBIdentityFlowHandlerListener of
 * the owning IdentityFlowHandler: a completed step ends the identity flow with a 200 response, and
 * a failure is reported as a flow error.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

public final class PasscodeRegistrationCallback implements StepCompletionListener {
    final IdentityFlowHandler owner;

    public PasscodeRegistrationCallback(IdentityFlowHandler identityFlowHandler) {
        this.owner = identityFlowHandler;
    }

    @Override
    public final void onStepCompleted() {
        IdentityFlowHandler identityFlowHandler = this.owner;
        ((BBIdentityFlowHandlerListener) IdentityFlowHandler.getListenerOf(identityFlowHandler)).onIdentityFlowCompleted(new Response(200, "Passcode registered"));
    }

    @Override
    public final void onError(@NonNull Response response) {
        IdentityFlowHandler identityFlowHandler = this.owner;
        // Wraps the step error in a new response with code 1003 that keeps the original message
        // and links the original response as its cause, so listeners see one error code while the
        // details stay reachable.
        Response response2 = new Response(1003, response.getErrorMessage());
        response2.setCause(response);
        ((BBIdentityFlowHandlerListener) IdentityFlowHandler.getListenerFrom(identityFlowHandler)).onIdentityFlowError(response2);
    }
}
