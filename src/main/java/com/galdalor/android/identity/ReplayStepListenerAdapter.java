package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.requiredactions.challenge.BBTermsAndConditionsChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Result of replaying the original request after the terms were saved: the replay's response,
 * success or error, becomes the challenge response and the authenticator completes.
 */
public final class ReplayStepListenerAdapter implements RequestStepListener {
    final BBTermsAndConditionsChallengeHandler handler;

    public ReplayStepListenerAdapter(BBTermsAndConditionsChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBTermsAndConditionsChallengeHandler.getAuthenticator(handler).termsAndConditionsSaved();
    }

    @Override
    public final void onError(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBTermsAndConditionsChallengeHandler.getAuthenticator(handler).termsAndConditionsSaved();
    }
}
