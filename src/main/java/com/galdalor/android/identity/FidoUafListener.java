package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.identity.fido.flow.authentication.dto.AuthRequestEntry;

import java.util.Map;

/**
 * Listener of {@link FidoUafAuthenticationStep2}: the first UAF authentication request the server
 * returned, with every other top-level field of the reply as metadata.
 */
public interface FidoUafListener extends IdentityStep.IdentityStepListener {
    void onAuthRequest(@NonNull AuthRequestEntry authRequest, @NonNull Map<String, String> metadata);
}
