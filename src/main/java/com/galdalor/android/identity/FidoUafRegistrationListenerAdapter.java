/*
 * Bridges registration outcomes to the challenge handler's listener: success reports the handler's
 * challenge as completed with a fixed response, and an error reports it as failed with the
 * received response.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandlerListener;
import com.galdalor.android.identity.fido.challenge.registration.FidoUafRegistrationChallengeHandler;
import com.galdalor.android.identity.fido.flow.registration.FidoUafRegistrationListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Forwards FIDO UAF registration results to the challenge handler's listener.
 */
public final class FidoUafRegistrationListenerAdapter implements FidoUafRegistrationListener {

    final FidoUafRegistrationChallengeHandler handler;

    public FidoUafRegistrationListenerAdapter(FidoUafRegistrationChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onUafRegistrationSuccess(@NonNull Response response) {
        // The success response passed on is built here with status 204 and this message; the
        // registration response received is not forwarded.
        final Response challengeResponse = new Response(204, "Authentication Required");
        ((BBIdentityChallengeHandlerListener) FidoUafRegistrationChallengeHandler.listenerOf(handler))
                .onIdentityChallengeCompleted(handler.getChallenge(), challengeResponse);
    }

    /**
     * The error path takes the listener from activeListenerOf, not listenerOf as the success path
     * does.
     */
    @Override
    public final void onUafRegistrationError(@NonNull Response response) {
        ((BBIdentityChallengeHandlerListener) FidoUafRegistrationChallengeHandler.activeListenerOf(handler))
                .onIdentityChallengeFailed(handler.getChallenge(), response);
    }

}
