/*
 * Holds one re-auth challenge entry as three strings, filled either by Gson from the keys below or
 * by the constructor. There are no setters, and equality and hashing both use all three fields.
 */
package com.galdalor.android.identity.reauth.challenge.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The object holding the information about the challenge.
 */
@DoNotObfuscate
public class BBReAuthChallenge {

    @SerializedName("challengeType")
    @NonNull
    private String challengeType;
    /**
     * The handler rejects a challenge whose value here is blank or absent.
     */
    @SerializedName("acrValues")
    @NonNull
    private String acrValues;
    @SerializedName("scope")
    @NonNull
    private String scope;

    /**
     * Creates a {@link BBReAuthChallenge} object.
     *
     * @param challengeType The challenge type.
     * @param acrValues The ACR values.
     * @param scope The scope.
     */
    public BBReAuthChallenge(@NonNull String challengeType, @NonNull String acrValues, @NonNull String scope) {
        // Stores the values as given; nothing here checks them for null beyond the annotations.
        this.challengeType = challengeType;
        this.acrValues = acrValues;
        this.scope = scope;
    }

    /**
     * Equal only when challenge type, ACR values and scope all match as strings.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BBReAuthChallenge)) {
            return false;
        }
        BBReAuthChallenge other = (BBReAuthChallenge) obj;
        return this.getChallengeType().equals(other.getChallengeType()) &&
                this.getAcrValues().equals(other.getAcrValues()) &&
                this.getScope().equals(other.getScope());
    }

    @NonNull
    public String getAcrValues() {
        return this.acrValues;
    }

    @NonNull
    public String getChallengeType() {
        return this.challengeType;
    }

    @NonNull
    public String getScope() {
        return this.scope;
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields, so hashing works even for a Gson-built object that is
        // missing a key.
        return Objects.hash(challengeType, acrValues, scope);
    }
}
