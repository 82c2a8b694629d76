/*
 * Reacts to the terms-and-conditions save step for a challenge handler. Success triggers the
 * handler's replay step. Failure becomes a challenge response that is stored on the handler and
 * reported to its authenticator.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.requiredactions.challenge.BBTermsAndConditionsChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

public final class TermsCallback implements PutTermsAndConditionsStepListener {
    final BBTermsAndConditionsChallengeHandler handler;

    public TermsCallback(BBTermsAndConditionsChallengeHandler handler) {
        this.handler = handler;
    }

    /**
     * Terms and conditions have been saved successfully.
     */
    @Override
    public final void onTermsAccepted() {
        BBTermsAndConditionsChallengeHandler.triggerReplayStep(handler);
    }

    /**
     * Callback in case the step failed
     *
     * @param error Error
     */
    @Override
    public final void onError(@NonNull Response error) {
        BBTermsAndConditionsChallengeHandler challengeHandler = this.handler;
        // getClass() works as a null check: it throws NullPointerException before any response is
        // built when the handler is null.
        challengeHandler.getClass();
        Response callTerms = new Response(8002, "Terms and conditions cannot be saved");
        // The failed step's response is kept as the cause of the new 8002 response.
        callTerms.setCause(error);
        challengeHandler.setChallengeResponse(callTerms);
        BBTermsAndConditionsChallengeHandler.getAuthenticator(challengeHandler).errorSavingTermsAndConditions(callTerms);
    }
}
