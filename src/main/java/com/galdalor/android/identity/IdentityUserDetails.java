/*
 * Identity step delegate that also exposes a non-null device identifier and username.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

public interface IdentityUserDetails extends IdentityStep.IdentityStepDelegate {
    @NonNull
    String getDeviceId();

    @NonNull
    String getUsername();
}
