package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Delegate of {@link ConfirmationStep}: where the decision goes and what it is.
 */
public interface ConfirmationStepDelegate extends IdentityStep.IdentityStepDelegate {

    @NonNull
    String getActionUrl();

    /** True to approve the session, false to abort it. */
    boolean isApproved();
}
