package com.galdalor.android.identity;

import androidx.annotation.Nullable;

/**
 * The tokens of an OAuth token response (the code exchange of an authorization): the access
 * token and its type (e.g. "Bearer").
 */
public final class OAuthToken {
    @Nullable
    private final String accessToken;
    @Nullable
    private final String tokenType;

    public OAuthToken(@Nullable String accessToken, @Nullable String tokenType) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
    }

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getTokenType() {
        return tokenType;
    }
}
