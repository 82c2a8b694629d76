/*
 * Extends the identity step listener with one callback for a passcode change.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface PasscodeChangeListener extends IdentityStep.IdentityStepListener {
    void onPasscodeChanged();
}
