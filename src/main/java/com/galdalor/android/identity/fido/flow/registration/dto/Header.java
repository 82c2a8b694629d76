/*
 * Holds an operation header as Gson reads it. Fields stay null when their keys are absent, and the
 * getters return them unchanged, so the object read in can be handed back as it is.
 */
package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * UAF operation header sent by the server and echoed back in the response.
 */
@DoNotObfuscate
public class Header {

    /**
     * Parsed from a nested JSON object into a Version; it is null when the "upv" key is missing.
     */
    @SerializedName("upv")
    @Nullable
    private Version upv;

    @SerializedName("op")
    @Nullable
    private String op;

    @SerializedName("appID")
    @Nullable
    private String appId;

    @SerializedName("serverData")
    @Nullable
    private String serverData;

    @Nullable
    public Version getUpv() {
        return upv;
    }

    @Nullable
    public String getOp() {
        return op;
    }

    @Nullable
    public String getAppId() {
        return appId;
    }

    @Nullable
    public String getServerData() {
        return serverData;
    }
}
