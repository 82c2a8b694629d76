package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

/**
 * Listener of {@link PasswordSubmitStep}; errors arrive through onError with code 8004.
 */
public interface PostUpdatePasswordStepListener extends IdentityStep.IdentityStepListener {

    void onSuccess(@NonNull Response response);
}
