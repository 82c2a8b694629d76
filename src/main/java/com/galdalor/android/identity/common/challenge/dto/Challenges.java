package com.galdalor.android.identity.common.challenge.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a challenge response: the "challenges" array. Handlers read only its first entry.
 */
@DoNotObfuscate
public class Challenges {

    @SerializedName("challenges")
    @Nullable
    private List<Challenge> challenges;

    @Nullable
    public List<Challenge> getChallenges() {
        return challenges;
    }
}
