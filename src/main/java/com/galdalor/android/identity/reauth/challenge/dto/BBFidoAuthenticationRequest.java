package com.galdalor.android.identity.reauth.challenge.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Representation of the FIDO authentication request data.
 */
@DoNotObfuscate
public class BBFidoAuthenticationRequest {

    /**
     * Each key serves both as the JSON name and as the asMap key, so renaming one changes both.
     */
    private static final String KEY_STATUS_CODE = "statusCode";
    private static final String KEY_OP = "op";
    private static final String KEY_LIFETIME_MILLIS = "lifetimeMillis";
    private static final String KEY_PASSCODE_CHALLENGE = "passcodeChallenge";

    @SerializedName(KEY_STATUS_CODE)
    private int statusCode;
    /**
     * uafRequest has no key constant because asMap leaves it out.
     */
    @SerializedName("uafRequest")
    @NonNull
    private String uafRequest;
    @SerializedName(KEY_OP)
    @NonNull
    private String op;
    @SerializedName(KEY_LIFETIME_MILLIS)
    private long lifetimeMillis;
    @SerializedName(KEY_PASSCODE_CHALLENGE)
    @NonNull
    private String passcodeChallenge;

    /**
     * The constructor for the Android FIDO authentication request DTO data.
     *
     * @param statusCode The status code.
     * @param uafRequest The UAF server request.
     * @param op         The UAF operation.
     * @param lifetimeMillis The UAF request life time in milliseconds.
     * @param passcodeChallenge The UAF Passcode challenge.
     */
    public BBFidoAuthenticationRequest(int statusCode, @NonNull String uafRequest, @NonNull String op, long lifetimeMillis, @NonNull String passcodeChallenge) {
        this.statusCode = statusCode;
        this.uafRequest = uafRequest;
        this.op = op;
        this.lifetimeMillis = lifetimeMillis;
        this.passcodeChallenge = passcodeChallenge;
    }

    /**
     *
     * Returns a map representation of this {@link BBFidoAuthenticationRequest} object, without the UAF request.
     *
     * @return Map with the contents representing the DTO for ease of valuation. See keys {@link BBFidoAuthenticationRequest#KEY_OP}, {@link BBFidoAuthenticationRequest#KEY_LIFETIME_MILLIS}, {@link BBFidoAuthenticationRequest#KEY_PASSCODE_CHALLENGE} and {@link BBFidoAuthenticationRequest#KEY_STATUS_CODE}.
     */
    @NonNull
    public Map<String, String> asMap() {
        // Numbers are written as decimal strings. For example, lifetimeMillis 30000 becomes
        // "30000" and statusCode 200 becomes "200".
        final Map<String, String> map = new HashMap<>();
        map.put(BBFidoAuthenticationRequest.KEY_OP, op);
        map.put(BBFidoAuthenticationRequest.KEY_LIFETIME_MILLIS, Long.toString(lifetimeMillis));
        map.put(BBFidoAuthenticationRequest.KEY_PASSCODE_CHALLENGE, passcodeChallenge);
        map.put(BBFidoAuthenticationRequest.KEY_STATUS_CODE, Integer.toString(statusCode));
        return map;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BBFidoAuthenticationRequest)) {
            return false;
        }
        BBFidoAuthenticationRequest other = (BBFidoAuthenticationRequest) obj;
        // Compares all five fields, including uafRequest, even though asMap omits it. Keep this in
        // step with hashCode.
        return this.getStatusCode() == other.getStatusCode() &&
                this.getLifetimeMillis() == other.getLifetimeMillis() &&
                this.getUafRequest().equals(other.getUafRequest()) &&
                this.getOp().equals(other.getOp()) &&
                this.getPasscodeChallenge().equals(other.getPasscodeChallenge());
    }

    public long getLifetimeMillis() {
        return this.lifetimeMillis;
    }

    @NonNull
    public String getOp() {
        return this.op;
    }

    @NonNull
    public String getPasscodeChallenge() {
        return this.passcodeChallenge;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    @NonNull
    public String getUafRequest() {
        return this.uafRequest;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal objects hash alike.
        return Objects.hash(statusCode, uafRequest, op, lifetimeMillis, passcodeChallenge);
    }
}
