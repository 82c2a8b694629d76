package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * One UAF authenticator assertion as sent to the server: the base64url assertion data and its
 * scheme ("UAFV1TLV").
 */
@DoNotObfuscate
public class AuthenticatorSignAssertion {

    @SerializedName("assertion")
    @NonNull
    private final String assertion;

    @SerializedName("assertionScheme")
    @NonNull
    private final String assertionScheme;

    public AuthenticatorSignAssertion(@NonNull String assertion, @NonNull String assertionScheme) {
        this.assertion = assertion;
        this.assertionScheme = assertionScheme;
    }

    @NonNull
    public String getAssertion() {
        return assertion;
    }

    @NonNull
    public String getAssertionScheme() {
        return assertionScheme;
    }
}
