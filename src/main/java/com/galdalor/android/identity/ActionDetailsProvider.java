package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Delegate of a required-action step: the action path and the action token sent with it.
 */
public interface ActionDetailsProvider extends IdentityStep.IdentityStepDelegate {

    @NonNull
    String getActionUri();

    @NonNull
    String getActionToken();
}
