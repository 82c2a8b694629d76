package com.galdalor.android.identity.requiredactions.challenge;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.ActionDetailsProvider;

/**
 * Provides the action uri and action token of a {@link BBTermsAndConditionsChallengeHandler}
 * to the step that fetches the terms and conditions.
 */
public final class TermsAndConditionsActionDelegate
    implements ActionDetailsProvider {

    private final BBTermsAndConditionsChallengeHandler challengeHandler;

    public TermsAndConditionsActionDelegate(BBTermsAndConditionsChallengeHandler challengeHandler) {
        this.challengeHandler = challengeHandler;
    }

    @NonNull
    @Override
    public String getActionUri() {
        // Both values are read live from the handler. They are only set once handleChallenge has
        // parsed a valid challenge response.
        return challengeHandler.actionUri;
    }

    @NonNull
    @Override
    public String getActionToken() {
        return challengeHandler.actionToken;
    }
}
