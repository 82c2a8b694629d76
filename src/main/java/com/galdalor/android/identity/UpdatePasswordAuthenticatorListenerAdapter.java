package com.galdalor.android.identity;

import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorListener;
import com.galdalor.android.identity.requiredactions.challenge.BBUpdatePasswordChallengeHandler;
import com.galdalor.android.utils.net.response.Response;

/**
 * Forwards update-password authenticator events to the challenge handler: a confirmed password is
 * posted, a cancel answers the challenge with 3001, and finishing ends the challenge.
 */
public final class UpdatePasswordAuthenticatorListenerAdapter implements BBUpdatePasswordAuthenticatorListener {
    final BBUpdatePasswordChallengeHandler handler;

    public UpdatePasswordAuthenticatorListenerAdapter(BBUpdatePasswordChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onAuthenticatorFinish() {
        handler.finishChallenge();
    }

    @Override
    public final void onNewPasswordConfirmed(String passcode) {
        BBUpdatePasswordChallengeHandler.setNewPassword(handler, passcode);
        BBUpdatePasswordChallengeHandler.triggerPostUpdatePasswordStep(handler);
    }

    @Override
    public final void onUserCancelled() {
        handler.setChallengeResponse(new Response(3001, "User cancelled"));
    }
}
