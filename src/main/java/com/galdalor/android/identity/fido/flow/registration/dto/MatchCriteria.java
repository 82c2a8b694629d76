package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One UAF policy match criterion; only the AAID list is used here.
 */
@DoNotObfuscate
public class MatchCriteria {

    @SerializedName("aaid")
    @Nullable
    private List<String> aaid;

    @Nullable
    public List<String> getAAID() {
        return aaid;
    }
}
