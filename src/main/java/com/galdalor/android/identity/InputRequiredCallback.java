/*
 * Relays the outcome of saving required input to a BBInputRequiredChallengeHandler: it stores the
 * response on the handler and tells the handler's authenticator whether saving failed or
 * succeeded.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.inputrequired.challenge.BBInputRequiredChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

public final class InputRequiredCallback implements RequestStepListener {

    final BBInputRequiredChallengeHandler handler;

    public InputRequiredCallback(BBInputRequiredChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(@NonNull Response response) {
        // A failed response is stored only when this configuration flag is set, but the
        // authenticator is told of the error either way.
        if (BBIdentityClientConfiguration.getShouldSetChallengeResponseWhenInputRequiredRequestFails()) {
            this.handler.setChallengeResponse(response);
        }
        BBInputRequiredChallengeHandler.getInputRequiredAuthenticator(this.handler).errorSavingRequiredInput(response);
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        // The response is stored before the authenticator hears of success.
        this.handler.setChallengeResponse(response);
        BBInputRequiredChallengeHandler.getInputRequiredAuthenticator(this.handler).requiredInputSaved();
    }
}
