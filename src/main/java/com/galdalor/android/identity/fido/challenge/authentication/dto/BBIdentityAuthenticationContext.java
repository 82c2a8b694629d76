/*
 * Mutable holder for the context of an authentication: a reason code, a fallback authenticator
 * type and optional transaction text.
 */
package com.galdalor.android.identity.fido.challenge.authentication.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.fido.BBFidoAuthenticatorType;

@DoNotObfuscate
public class BBIdentityAuthenticationContext {

    /**
     * Defaults to 0 until set.
     */
    private int authenticationReason;
    /**
     * Starts as NONE, and its setter is marked non-null, so the getter can promise a non-null
     * value.
     */
    private BBFidoAuthenticatorType fallbackAuthenticator = BBFidoAuthenticatorType.NONE;
    /**
     * Null until set.
     */
    private String transactionText;

    public int getAuthenticationReason() {
        return authenticationReason;
    }

    @NonNull
    public BBFidoAuthenticatorType getFallbackAuthenticator() {
        return fallbackAuthenticator;
    }

    public String getTransactionText() {
        return transactionText;
    }

    public void setAuthenticationReason(int authenticationReason) {
        this.authenticationReason = authenticationReason;
    }

    public void setFallbackAuthenticator(@NonNull BBFidoAuthenticatorType fallbackAuthenticator) {
        this.fallbackAuthenticator = fallbackAuthenticator;
    }

    public void setTransactionText(String transactionText) {
        this.transactionText = transactionText;
    }
}
