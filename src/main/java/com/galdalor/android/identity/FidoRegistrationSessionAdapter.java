/*
 * Exposes a FidoRegistrationFlow's assertions, challenge parameters, username, header and
 * response. Each getter asks the flow again, through its static access methods, on every call
 * rather than caching anything.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.identity.fido.flow.registration.dto.Header;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

/**
 * Exposes the data of a {@link FidoRegistrationFlow} through {@link FidoRegistrationSession}.
 */
public final class FidoRegistrationSessionAdapter implements FidoRegistrationSession {

    final FidoRegistrationFlow flow;

    public FidoRegistrationSessionAdapter(FidoRegistrationFlow flow) {
        this.flow = flow;
    }

    @Override
    @NonNull
    public final Map<String, AuthenticatorSignAssertion> getAuthenticatorAssertions() {
        return FidoRegistrationFlow.access$getAuthenticatorAssertions(this.flow);
    }

    @Override
    @NonNull
    public final FinalChallengeParams getFinalChallengeParams() {
        return FidoRegistrationFlow.access$getFinalChallengeParams(this.flow);
    }

    @Override
    @NonNull
    public final String getUsername() {
        return FidoRegistrationFlow.access$getUsername(this.flow);
    }

    @Override
    @NonNull
    public final Header getHeader() {
        // Reaches through the flow's request object, unlike the other getters, which each read one
        // flow value directly.
        return FidoRegistrationFlow.access$getRequest(this.flow).getHeader();
    }

    @Nullable
    @Override
    public final Response getResponse() {
        // This is the only getter allowed to return null, so callers must handle an absent
        // response.
        return FidoRegistrationFlow.access$getResponse(this.flow);
    }
}
