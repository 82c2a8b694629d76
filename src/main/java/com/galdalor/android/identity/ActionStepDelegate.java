/*
 * Identity-step delegate that also gives the step a non-null action URL and message.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface ActionStepDelegate extends IdentityStep.IdentityStepDelegate {
    @NonNull
    String getActionUrl();

    @NonNull
    String getMessage();
}
