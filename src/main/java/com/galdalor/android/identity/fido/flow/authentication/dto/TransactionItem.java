/*
 * Holds one transaction as Gson reads it. Both fields stay null when their keys are missing, and
 * getContent returns the content still encoded, exactly as it was received.
 */
package com.galdalor.android.identity.fido.flow.authentication.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * One UAF transaction of an authentication request; content is base64url encoded.
 */
@DoNotObfuscate
public class TransactionItem {

    @SerializedName("contentType")
    @Nullable
    private String contentType;

    @SerializedName("content")
    @Nullable
    private String content;

    @Nullable
    public String getContentType() {
        return contentType;
    }

    @Nullable
    public String getContent() {
        return content;
    }
}
