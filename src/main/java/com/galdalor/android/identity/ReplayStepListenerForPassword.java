package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.requiredactions.challenge.BBUpdatePasswordChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Result of replaying the original request after the password was saved: the replay's response,
 * success or error, becomes the challenge response and the authenticator completes.
 */
public final class ReplayStepListenerForPassword implements RequestStepListener {
    final BBUpdatePasswordChallengeHandler handler;

    public ReplayStepListenerForPassword(BBUpdatePasswordChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBUpdatePasswordChallengeHandler.getAuthenticator(handler).newPasswordSaved();
    }

    @Override
    public final void onError(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBUpdatePasswordChallengeHandler.getAuthenticator(handler).newPasswordSaved();
    }
}
