package com.galdalor.android.identity.fido.challenge.registration.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;

/**
 * Backbase class that provides information for the registration view on how the prompt-UI needs to be built
 */
@DoNotObfuscate
public class BBIdentityRegistrationContext {

    private BBFidoAuthenticatorType fallbackAuthenticator = BBFidoAuthenticatorType.NONE;

    /**
     * Fallback authenticator, NONE by default.
     *
     * @return {@link BBFidoAuthenticatorType}
     */
    @NonNull
    public BBFidoAuthenticatorType getFallbackAuthenticator() {
        return this.fallbackAuthenticator;
    }

    /**
     * Sets the fallback authenticator.
     *
     * @param fallbackAuthenticator fallbackAuthenticator
     */
    public void setFallbackAuthenticator(@NonNull BBFidoAuthenticatorType fallbackAuthenticator) {
        // There is no null check here, so callers must honour @NonNull themselves.
        this.fallbackAuthenticator = fallbackAuthenticator;
    }
}
