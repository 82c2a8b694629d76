package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.oobconfirmations.oobauth.challenge.BBOutOfBandAuthSessionChallengeHandler;

/**
 * Supplies the out-of-band auth session decision (approve or abort) and the challenge's action URL
 * to the confirmation step. Both are read from the handler on each call.
 */
public final class SessionDecisionStepDelegate implements ConfirmationStepDelegate {
    final BBOutOfBandAuthSessionChallengeHandler handler;

    public SessionDecisionStepDelegate(BBOutOfBandAuthSessionChallengeHandler handler) {
        this.handler = handler;
    }

    @Override
    @NonNull
    public final String getActionUrl() {
        return BBOutOfBandAuthSessionChallengeHandler.getActionUrl(handler);
    }

    @Override
    public final boolean isApproved() {
        return BBOutOfBandAuthSessionChallengeHandler.isDecisionApproved(handler);
    }
}
