package com.galdalor.android.core.networking.auth;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed OAuth 2.0 token request, such as {@code {"error": "invalid_grant"}}.
 */
@DoNotObfuscate
public class RefreshError {

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String errorDescription;

    @Nullable
    public String getError() {
        return error;
    }

    @Nullable
    public String getErrorDescription() {
        return errorDescription;
    }
}
