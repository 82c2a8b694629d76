package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionAuthenticator;
import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSessionChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Result of sending the out-of-band auth session decision: the response becomes the challenge
 * response, and the authenticator is told whether the decision went through.
 */
public final class DecisionStepListener implements ConfirmationStepListener {
    final BBOutOfBandAuthSessionChallengeHandler handler;
    final BBOutOfBandAuthSessionAuthenticator authenticator;

    public DecisionStepListener(BBOutOfBandAuthSessionChallengeHandler handler,
            BBOutOfBandAuthSessionAuthenticator authenticator) {
        this.handler = handler;
        this.authenticator = authenticator;
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        handler.setChallengeResponse(response);
        authenticator.sessionDecisionCompleted();
    }

    @Override
    public final void onError(@NonNull Response response) {
        handler.setChallengeResponse(response);
        authenticator.sessionDecisionFailed(response);
    }
}
