/*
 * Presents an input-required challenge handler as IdentityStepFields. On each call it reads the
 * handler's action URL as the step id and its entered fields as the field map. Nothing is cached,
 * so results follow the handler's current state.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.inputrequired.challenge.BBInputRequiredChallengeHandler;

import java.util.Map;

public final class InputRequiredChallengeAdapter implements IdentityStepFields {
    final BBInputRequiredChallengeHandler handler;

    public InputRequiredChallengeAdapter(BBInputRequiredChallengeHandler handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public final String getStepId() {
        return BBInputRequiredChallengeHandler.getActionUrl(handler);
    }

    @NonNull
    @Override
    public final Map<String, String> getFields() {
        return BBInputRequiredChallengeHandler.getEnteredFields(handler);
    }
}
