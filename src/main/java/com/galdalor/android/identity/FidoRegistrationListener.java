package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.identity.fido.flow.registration.dto.RegRequestEntry;

/**
 * Listener of {@link FidoRegistrationStep}: the first UAF registration request the server
 * returned.
 */
public interface FidoRegistrationListener extends IdentityStep.IdentityStepListener {
    void onRegistrationRequest(@NonNull RegRequestEntry registrationRequest);
}
