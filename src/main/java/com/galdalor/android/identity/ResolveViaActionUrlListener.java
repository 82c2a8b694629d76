/*
 * Ends an out-of-band auth secret challenge once its action-URL request has answered. The
 * challenge handler is fixed at construction.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSecretChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Ends the out-of-band auth secret challenge with the action URL's response, success or error.
 */
public final class ResolveViaActionUrlListener implements ActionStepListener {
    final BBOutOfBandAuthSecretChallengeHandler handler;

    public ResolveViaActionUrlListener(BBOutOfBandAuthSecretChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        // The response is stored before finishChallenge runs, so the challenge ends with it
        // already set. onError follows the same order with the error response.
        handler.setChallengeResponse(response);
        handler.finishChallenge();
    }

    @Override
    public final void onError(@NonNull Response response) {
        handler.setChallengeResponse(response);
        handler.finishChallenge();
    }
}
