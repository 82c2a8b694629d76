/*
 * Exposes a FidoRegistrationFlow through the BBFidoAuthenticatorDelegate interface for
 * authentication. Most getters forward to static accessors on FidoRegistrationFlow with the stored
 * flow, so their answers follow the flow's current state. The only state held here is the fallback
 * authenticator, written by setFallbackAuthenticator and read back by getFallbackAuthenticator;
 * the mode is fixed and no registration token is offered.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.fido.BBFidoAuthenticator;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams;
import com.galdalor.android.utils.net.response.Response;

import java.util.Map;

public final class FidoAuthenticationDelegate implements BBFidoAuthenticatorDelegate {

    /**
     * Starts null and is returned unchanged until setFallbackAuthenticator assigns it.
     */
    private BBFidoAuthenticatorType fallbackAuthenticator;
    /**
     * The flow every forwarding getter reads from; set once in the constructor.
     */
    final FidoRegistrationFlow flow;

    public FidoAuthenticationDelegate(FidoRegistrationFlow fidoRegistrationFlow) {
        this.flow = fidoRegistrationFlow;
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @Nullable
    public final Response errorResponse() {
        return FidoRegistrationFlow.errorResponse(this.flow);
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @Nullable
    public final String getAppId() {
        // Reads the app id from the header of the flow's current registration request, so that
        // request must exist when this is called.
        return FidoRegistrationFlow.getRegistrationRequest(this.flow).getHeader().getAppId();
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @Nullable
    public final Map<String, String> getAuthRequestExtraFields() {
        return FidoRegistrationFlow.getAuthRequestExtraFields(this.flow);
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @NonNull
    public final BBFidoAuthenticator.AuthenticatorMode getAuthenticatorMode() {
        // Fixed to AUTHENTICATION whatever state the flow is in.
        return BBFidoAuthenticator.AuthenticatorMode.AUTHENTICATION;
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @NonNull
    public final BBFidoAuthenticatorType getFallbackAuthenticator() {
        return this.fallbackAuthenticator;
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @Nullable
    public final FinalChallengeParams getFinalChallengeParams() {
        return FidoRegistrationFlow.getFinalChallengeParams(this.flow);
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @NonNull
    public final String getUsername() {
        return FidoRegistrationFlow.getUsername(this.flow);
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    public final void setFallbackAuthenticator(BBFidoAuthenticatorType bBFidoAuthenticatorType) {
        this.fallbackAuthenticator = bBFidoAuthenticatorType;
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @Nullable
    public final String transactionText() {
        return FidoRegistrationFlow.getTransactionText(this.flow);
    }

    @Override // com.galdalor.android.identity.fido.BBFidoAuthenticatorDelegate
    @Nullable
    public final String registrationToken() {
        // Always null; this delegate never supplies a registration token.
        return null;
    }
}
