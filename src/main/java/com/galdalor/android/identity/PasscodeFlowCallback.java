/*
 * Turns passcode change results into identity-flow listener calls on the owning
 * ChangePasscodeRequest: success becomes code 200 and any error becomes code 7001.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandlerListener;
import com.galdalor.android.utils.net.response.Response;

public final class PasscodeFlowCallback implements PasscodeChangeListener {
    final ChangePasscodeRequest owner;

    public PasscodeFlowCallback(ChangePasscodeRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onPasscodeChanged() {
        // The listener is fetched and cast on each call, so it must be a
        // BBIdentityFlowHandlerListener by the time a result arrives.
        BBIdentityFlowHandlerListener listener = (BBIdentityFlowHandlerListener) this.owner.getListener();
        Response completed = new Response(200, "Passcode registered");
        listener.onIdentityFlowCompleted(completed);
    }

    @Override
    public final void onError(@NonNull Response error) {
        // The error's message is kept, and the original response is attached as the cause.
        Response response = new Response(7001, error.getErrorMessage());
        response.setCause(error);
        ((BBIdentityFlowHandlerListener) this.owner.getListener()).onIdentityFlowError(response);
    }
}
