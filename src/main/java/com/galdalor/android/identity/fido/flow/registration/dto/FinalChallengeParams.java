package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * UAF FinalChallengeParams: what the authenticator signs over (as the hash of its base64url JSON)
 * and what the response carries as fcParams.
 */
@DoNotObfuscate
public class FinalChallengeParams {

    @SerializedName("appID")
    @Nullable
    private final String appId;

    @SerializedName("challenge")
    @Nullable
    private final String challenge;

    @SerializedName("facetID")
    @Nullable
    private final String facetId;

    public FinalChallengeParams(@Nullable String appId, @Nullable String challenge, @Nullable String facetId) {
        this.appId = appId;
        this.challenge = challenge;
        this.facetId = facetId;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nullable
    public String getChallenge() {
        return challenge;
    }

    @Nullable
    public String getFacetId() {
        return facetId;
    }
}
