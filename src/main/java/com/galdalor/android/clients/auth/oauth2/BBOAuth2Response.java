package com.galdalor.android.clients.auth.oauth2;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an OAuth 2.0 token response, read with Gson.
 */
@DoNotObfuscate
public class BBOAuth2Response {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("token_type")
    private String tokenType;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("expires_in")
    private int expiresIn;

    @Nullable
    public String getAccessToken() {
        return accessToken;
    }

    @Nullable
    public String getTokenType() {
        return tokenType;
    }

    @Nullable
    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * @return the access token lifetime in seconds, 0 when the server sent none.
     */
    public int getExpiresIn() {
        return expiresIn;
    }
}
