package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.utils.net.response.Response;

/**
 * Listener of {@link FidoUafAuthenticationStep}: told when the server verified the UAF response.
 */
public interface FidoAuthenticationListener extends IdentityStep.IdentityStepListener {
    void onResponseVerified(@NonNull Response response);
}
