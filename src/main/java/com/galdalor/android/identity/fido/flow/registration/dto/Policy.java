package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * UAF policy: groups of accepted criteria (every criterion of one group must match) and the disallowed ones.
 */
@DoNotObfuscate
public class Policy {

    @SerializedName("accepted")
    @Nullable
    private List<List<MatchCriteria>> accepted;

    @SerializedName("disallowed")
    @Nullable
    private List<MatchCriteria> disallowed;

    @Nullable
    public List<List<MatchCriteria>> getAccepted() {
        return accepted;
    }

    @Nullable
    public List<MatchCriteria> getDisallowed() {
        return disallowed;
    }
}
