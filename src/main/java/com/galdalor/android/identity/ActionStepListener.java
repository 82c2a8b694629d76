package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

/**
 * Listener of an {@link ActionStep}: error responses go to onError, all others to onSuccess.
 */
public interface ActionStepListener extends IdentityStep.IdentityStepListener {
    void onSuccess(@NonNull Response response);
}
