/*
 * Holds one challenge entry as Gson reads it from JSON. Each private field is filled from the key
 * named in its annotation and stays null when that key is absent. The getters hand the stored
 * values back unchanged.
 */
package com.galdalor.android.identity.common.challenge.dto;

import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the "challenges" array. Every field is optional; which ones are present depends on
 * the challenge type (device-signature: nonce, actionUrl, deviceId; otp-choice: otpChoices;
 * otp-verify: otpType, otpMethod).
 */
@DoNotObfuscate
public class Challenge {

    /**
     * The type decides which of the other fields are present; it is null when the entry has no
     * "challengeType" key, so check it before comparing.
     */
    @SerializedName("challengeType")
    @Nullable
    private String challengeType;

    @SerializedName("actionUrl")
    @Nullable
    private String actionUrl;

    @SerializedName("nonce")
    @Nullable
    private String nonce;

    @SerializedName("deviceId")
    @Nullable
    private String deviceId;

    /**
     * Gson builds this list from the JSON array: a missing key gives null, while an empty array
     * gives an empty list.
     */
    @SerializedName("otpChoices")
    @Nullable
    private List<OtpChoice> otpChoices;

    @SerializedName("otpType")
    @Nullable
    private String otpType;

    @SerializedName("otpMethod")
    @Nullable
    private String otpMethod;

    @Nullable
    public String getChallengeType() {
        return challengeType;
    }

    @Nullable
    public String getActionUrl() {
        return actionUrl;
    }

    @Nullable
    public String getNonce() {
        return nonce;
    }

    @Nullable
    public String getDeviceId() {
        return deviceId;
    }

    @Nullable
    public List<OtpChoice> getOtpChoices() {
        return otpChoices;
    }

    @Nullable
    public String getOtpType() {
        return otpType;
    }

    @Nullable
    public String getOtpMethod() {
        return otpMethod;
    }
}
