package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;

/**
 * Delegate of {@link PasswordSubmitStep}: the update-password action path, its action token and
 * the new password.
 */
public interface PostUpdatePasswordStepDelegate extends IdentityStep.IdentityStepDelegate {

    @NonNull
    String getActionUri();

    @NonNull
    String getActionToken();

    @NonNull
    String getNewPassword();
}
