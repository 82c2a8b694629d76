/*
 * Data object for one uaf-auth challenge as Gson maps it from the server JSON, holding the
 * challenge type, action URL, FIDO authentication request and username. Equality and hashing cover
 * all four fields, so two challenges parsed from identical JSON compare equal whenever the request
 * type's own equals does.
 */
package com.galdalor.android.identity.fido.challenge.authentication.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.reauth.challenge.dto.BBFidoAuthenticationRequest;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@DoNotObfuscate
public class BBUafAuthChallenge {

    /**
     * The SerializedName keys fix the JSON field names, so renaming a Java field does not change
     * parsing.
     */
    @SerializedName("challengeType")
    @NonNull
    private String challengeType;

    @SerializedName("actionUrl")
    @NonNull
    private String actionUrl;

    @SerializedName("fidoAuthenticationRequest")
    @NonNull
    private BBFidoAuthenticationRequest fidoAuthenticationRequest;

    @SerializedName("username")
    @NonNull
    private String username;

    public BBUafAuthChallenge(@NonNull String challengeType,
        @NonNull String actionUrl,
        @NonNull BBFidoAuthenticationRequest fidoAuthenticationRequest,
        @NonNull String username) {
        this.challengeType = challengeType;
        this.actionUrl = actionUrl;
        this.fidoAuthenticationRequest = fidoAuthenticationRequest;
        this.username = username;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true. Otherwise the other object must be a
        // BBUafAuthChallenge, including any subclass, and must match field by field.
        boolean isEqual = this == o;
        if (!isEqual) {
            if (!(o instanceof BBUafAuthChallenge)) {
                return false;
            } else {
                BBUafAuthChallenge authChallenge = (BBUafAuthChallenge) o;
                isEqual = getChallengeType().equals(authChallenge.getChallengeType())
                    && getActionUrl().equals(authChallenge.getActionUrl())
                    && getFidoAuthenticationRequest().equals(authChallenge.getFidoAuthenticationRequest())
                    && getUsername().equals(authChallenge.getUsername());
            }
        }
        return isEqual;
    }

    @NonNull
    public String getActionUrl() {
        return actionUrl;
    }

    @NonNull
    public String getChallengeType() {
        return challengeType;
    }

    @NonNull
    public BBFidoAuthenticationRequest getFidoAuthenticationRequest() {
        return fidoAuthenticationRequest;
    }

    @NonNull
    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects always have equal
        // hashes.
        return Objects.hash(getChallengeType(), getActionUrl(), getFidoAuthenticationRequest(), getUsername());
    }
}
