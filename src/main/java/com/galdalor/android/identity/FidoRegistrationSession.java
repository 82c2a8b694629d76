package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.steps.IdentityStep;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.identity.fido.flow.registration.dto.Header;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

/**
 * Delegate of {@link FidoUafAuthenticationStep}: what the UAF response is built from. A non-null
 * response is an error already known before sending.
 */
public interface FidoRegistrationSession extends IdentityStep.IdentityStepDelegate {
    @NonNull
    Map<String, AuthenticatorSignAssertion> getAuthenticatorAssertions();

    @NonNull
    FinalChallengeParams getFinalChallengeParams();

    @NonNull
    String getUsername();

    @NonNull
    Header getHeader();

    @Nullable
    Response getResponse();
}
