package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.utils.net.response.Response;

/**
 * Listens to the replay of a challenged request: whatever the replay returns becomes the
 * challenge response, and the handler's authenticator is finished.
 */
public final class ReplayStepListener implements RequestStepListener {

    @NonNull
    private final ChallengeReplayHandler handler;

    public ReplayStepListener(@NonNull ChallengeReplayHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(@NonNull Response response) {
        handler.setChallengeResponseAndFinishAuthenticator(response);
    }

    @Override
    public void onError(@NonNull Response cause) {
        handler.setChallengeResponseAndFinishAuthenticator(cause);
    }
}
