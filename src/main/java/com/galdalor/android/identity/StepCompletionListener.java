/*
 * Extends IdentityStepListener with a no-argument onStepCompleted callback.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface StepCompletionListener extends IdentityStep.IdentityStepListener {
    void onStepCompleted();
}
