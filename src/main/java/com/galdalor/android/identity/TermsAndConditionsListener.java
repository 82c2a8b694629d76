/*
 * Passes terms-and-conditions authenticator callbacks on to one challenge handler. Finishing and
 * accepting move the handler forward, while declining and cancelling each set a challenge response
 * with a fixed code and message.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorListener;
import com.galdalor.android.identity.requiredactions.challenge.BBTermsAndConditionsChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Forwards terms-and-conditions events to the challenge handler. Acceptance goes through triggerPutTermsAndConditionsStep, and
 * finishing goes through finishChallenge.
 */
public final class TermsAndConditionsListener implements BBTermsAndConditionsAuthenticatorListener {

    final BBTermsAndConditionsChallengeHandler handler;

    public TermsAndConditionsListener(BBTermsAndConditionsChallengeHandler bBTermsAndConditionsChallengeHandler) {
        this.handler = bBTermsAndConditionsChallengeHandler;
    }

    @Override
    public final void onAuthenticatorFinish() {
        this.handler.finishChallenge();
    }

    @Override
    public final void onTermsAndConditionsAccepted() {
        BBTermsAndConditionsChallengeHandler.triggerPutTermsAndConditionsStep(this.handler);
    }

    @Override
    public final void onTermsAndConditionsDeclined() {
        // A decline is reported as a challenge response rather than by finishing the challenge.
        // Its code and text differ from the cancel response below.
        this.handler.setChallengeResponse(new Response(8003, "User declined"));
    }

    @Override
    public final void onUserCancelled() {
        // A cancel also only sets a challenge response, with its own code and text.
        this.handler.setChallengeResponse(new Response(3001, "User cancelled"));
    }
}
