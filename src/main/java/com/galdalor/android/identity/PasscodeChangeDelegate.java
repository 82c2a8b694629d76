package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Data of a passcode change sent by {@link PasscodeChangeStep}: the old and new passcode, the
 * device signature over the old passcode and the user's device.
 */
public interface PasscodeChangeDelegate extends IdentityStep.IdentityStepDelegate {
    @NonNull
    String getOldPasscode();

    @NonNull
    String getNewPasscode();

    @Nullable
    String getSignature();

    @NonNull
    String getSignatureAlgorithm();

    @Nullable
    String getUsername();

    @NonNull
    String getDeviceId();

    @NonNull
    String getCredentialType();
}
