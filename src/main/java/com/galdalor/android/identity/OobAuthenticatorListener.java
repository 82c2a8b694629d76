/*
 * Bridges out-of-band session callbacks to a challenge handler. Approval and decline both record
 * the decision on the handler and then run its decision step. A failed decision hands the error
 * response to the handler, and authenticator finish ends the challenge.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticatorListener;
import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSessionChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

public final class OobAuthenticatorListener implements BBOutOfBandAuthSessionAuthenticatorListener {
    final BBOutOfBandAuthSessionChallengeHandler handler;

    public OobAuthenticatorListener(final BBOutOfBandAuthSessionChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSessionDecisionApproved() {
        // The flag is set before runDecisionStep, which receives only the handler, so the step can
        // only learn the decision from the handler's state; decline follows the same order.
        BBOutOfBandAuthSessionChallengeHandler.setDecisionApproved(handler, true);
        BBOutOfBandAuthSessionChallengeHandler.runDecisionStep(handler);
    }

    @Override
    public final void onSessionDecisionDeclined() {
        BBOutOfBandAuthSessionChallengeHandler.setDecisionApproved(handler, false);
        BBOutOfBandAuthSessionChallengeHandler.runDecisionStep(handler);
    }

    @Override
    public final void onSessionDecisionFailed(@NonNull final Response errorResponse) {
        handler.setChallengeResponse(errorResponse);
    }

    @Override
    public final void onAuthenticatorFinish() {
        handler.finishChallenge();
    }
}
