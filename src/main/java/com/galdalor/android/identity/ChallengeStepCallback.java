package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Ends a challenge with the result of its step: the step's response, success or error, becomes the
 * challenge response. An error keeps the challenge response that started the step as its cause
 * when it has none.
 */
public final class ChallengeStepCallback implements ResponseStepListener {
    @NonNull
    private final Response challengeResponse;
    @NonNull
    private final BBIdentityChallengeHandler handler;

    public ChallengeStepCallback(@NonNull Response challengeResponse, @NonNull BBIdentityChallengeHandler handler) {
        this.challengeResponse = challengeResponse;
        this.handler = handler;
    }

    @Override
    public final void onResponse(@NonNull Response response) {
        handler.setChallengeResponse(response);
        handler.finishChallenge();
    }

    @Override
    public final void onError(@NonNull Response cause) {
        if (cause.getCause() == null && cause != challengeResponse) {
            cause.setCause(challengeResponse);
        }
        handler.setChallengeResponse(cause);
        handler.finishChallenge();
    }
}
