/*
 * Identity step listener that also receives a non-null message string from the step.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface MessageStepListener extends IdentityStep.IdentityStepListener {
    void onMessageReceived(@NonNull String message);
}
