package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Listener of {@link PutTermsAndConditionsStep}: told when the acceptance was saved, or onError.
 */
public interface PutTermsAndConditionsStepListener extends IdentityStep.IdentityStepListener {
    void onTermsAccepted();
}
