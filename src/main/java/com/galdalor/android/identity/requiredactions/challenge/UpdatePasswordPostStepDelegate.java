/*
 * Supplies the password-submit step with the action URI and token parsed by the base handler and
 * the new password held by the update-password handler, reading each one only when the step asks
 * for it.
 */
package com.galdalor.android.identity.requiredactions.challenge;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.PostUpdatePasswordStepDelegate;

/**
 * Implementation of {@link PostUpdatePasswordStepDelegate} that provides the action uri,
 * action token and new password of a {@link BBUpdatePasswordChallengeHandler}.
 */
public final class UpdatePasswordPostStepDelegate
    implements PostUpdatePasswordStepDelegate {

    private final BBUpdatePasswordChallengeHandler challengeHandler;

    public UpdatePasswordPostStepDelegate(BBUpdatePasswordChallengeHandler challengeHandler) {
        this.challengeHandler = challengeHandler;
    }

    @NonNull
    @Override
    public String getActionUri() {
        return challengeHandler.actionUri;
    }

    @NonNull
    @Override
    public String getActionToken() {
        return challengeHandler.actionToken;
    }

    @NonNull
    @Override
    public String getNewPassword() {
        // Read through the static accessor because newPassword is private to the handler, whereas
        // actionUri and actionToken are package-visible.
        return BBUpdatePasswordChallengeHandler.getNewPassword(challengeHandler);
    }
}
