package com.galdalor.android.identity.requiredactions.challenge;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.IdentityStepStrings;

/**
 * Is a delegate to provide access to the strings of {@link BBTermsAndConditionsChallengeHandler}.
 * It gives access to Action Uri as primary text, and Action Token as secondary text.
 */
public final class PutTermsAndConditionsActionDelegate
    implements IdentityStepStrings {

    private final BBTermsAndConditionsChallengeHandler challengeHandler;

    public PutTermsAndConditionsActionDelegate(BBTermsAndConditionsChallengeHandler challengeHandler) {
        this.challengeHandler = challengeHandler;
    }

    /**
     * The values are read live from the handler. The primary text is the action uri and the
     * secondary text is the action token, both set by handleChallenge.
     */
    @NonNull
    @Override
    public String getPrimaryText() {
        return challengeHandler.actionUri;
    }

    @NonNull
    @Override
    public String getSecondaryText() {
        return challengeHandler.actionToken;
    }
}
