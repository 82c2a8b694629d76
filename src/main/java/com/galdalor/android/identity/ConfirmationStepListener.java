package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

/**
 * Listener of {@link ConfirmationStep}; errors arrive through onError.
 */
public interface ConfirmationStepListener extends IdentityStep.IdentityStepListener {

    void onSuccess(@NonNull Response response);
}
