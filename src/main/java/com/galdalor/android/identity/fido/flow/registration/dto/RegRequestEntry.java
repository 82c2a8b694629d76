/*
 * Holds one registration request as Gson reads it. Each field stays null when its key is missing,
 * and the getters return the parsed values unchanged.
 */
package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One UAF registration request (an entry of the server's uafRequest array).
 */
@DoNotObfuscate
public class RegRequestEntry {

    @SerializedName("header")
    @Nullable
    private Header header;

    @SerializedName("challenge")
    @Nullable
    private String challenge;

    /**
     * Null when the request names no user, so code that needs a name must handle that case.
     */
    @SerializedName("username")
    @Nullable
    private String username;

    @SerializedName("policy")
    @Nullable
    private Policy policy;

    @Nullable
    public Header getHeader() {
        return header;
    }

    @Nullable
    public String getChallenge() {
        return challenge;
    }

    @Nullable
    public String getUsername() {
        return username;
    }

    @Nullable
    public Policy getPolicy() {
        return policy;
    }
}
