/*
 * Assembles one response from the values given to the constructor. The final fields keep those
 * values as given, and Gson writes each one under its annotated key.
 */
package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One UAF response (registration or authentication): the echoed request header, the base64url
 * FinalChallengeParams and the authenticator assertions.
 */
@DoNotObfuscate
public class UafResponseEntry {

    /**
     * This field may be null. With Gson's default settings, null fields are left out, so a null
     * header omits the "header" key from the JSON.
     */
    @SerializedName("header")
    @Nullable
    private final Header header;

    @SerializedName("assertions")
    @NonNull
    private final List<AuthenticatorSignAssertion> assertions;

    @SerializedName("fcParams")
    @NonNull
    private final String fcParams;

    /**
     * The list reference is stored as given and not copied, so later changes to the caller's list
     * show up in this entry.
     */
    public UafResponseEntry(@Nullable Header header, @NonNull List<AuthenticatorSignAssertion> assertions,
            @NonNull String fcParams) {
        this.header = header;
        this.assertions = assertions;
        this.fcParams = fcParams;
    }

    @Nullable
    public Header getHeader() {
        return header;
    }

    @NonNull
    public List<AuthenticatorSignAssertion> getAssertions() {
        return assertions;
    }

    @NonNull
    public String getFcParams() {
        return fcParams;
    }
}
