package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.requiredactions.challenge.BBUpdatePasswordChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Result of posting the new password: on success the original request is replayed, on error the
 * error becomes the challenge response and is shown by the authenticator.
 */
public final class PostUpdatePasswordStepListenerAdapter implements PostUpdatePasswordStepListener {
    final BBUpdatePasswordChallengeHandler handler;

    public PostUpdatePasswordStepListenerAdapter(BBUpdatePasswordChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onSuccess(@NonNull Response response) {
        BBUpdatePasswordChallengeHandler.triggerReplayStep(handler);
    }

    @Override
    public final void onError(@NonNull Response response) {
        handler.setChallengeResponse(response);
        BBUpdatePasswordChallengeHandler.getAuthenticator(handler).errorSavingPassword(response);
    }
}
