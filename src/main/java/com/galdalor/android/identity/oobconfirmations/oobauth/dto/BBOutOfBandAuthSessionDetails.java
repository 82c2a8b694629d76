/*
 * Holds the location, timestamp string and authentication id of an out-of-band authentication
 * session, with fields mapped to JSON keys through Gson's SerializedName names. It parses the
 * timestamp into a Date only when asked, and compares and hashes instances by value over all three
 * fields.
 */
package com.galdalor.android.identity.oobconfirmations.oobauth.dto;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Contains the out of band authentication session details: location, timestamp and authenticationId
 */
@DoNotObfuscate
public class BBOutOfBandAuthSessionDetails {

    private static final String TAG = BBOutOfBandAuthSessionDetails.class.getSimpleName();

    @SerializedName("location")
    @Nullable
    private String location;

    @SerializedName("timestamp")
    @NonNull
    private String timestamp;

    @SerializedName("authenticationId")
    @Nullable
    private String authenticationId;

    /**
     * Class constructor.
     */
    public BBOutOfBandAuthSessionDetails(@Nullable String location,
            @NonNull String timestamp,
            @Nullable String authenticationId) {
        this.location = location;
        this.timestamp = timestamp;
        this.authenticationId = authenticationId;
    }

    @Nullable
    public String getAuthenticationId() {
        return authenticationId;
    }

    @Nullable
    public String getLocation() {
        return location;
    }

    @NonNull
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the timestamp parsed into a new Date object.
     *
     * @return the Date object or null if the timestamp cannot be parsed.
     */
    @Nullable
    public Date getTimestampAsDate() {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between threads; the pattern expects a date, a literal T, a time and a numeric zone
        // offset.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
        try {
            return df.parse(timestamp);
        } catch (ParseException e) {
            // A parse failure is logged and falls through to return null, so callers must handle a
            // null Date rather than an exception.
            Log.e(TAG, "Unable to parse timestamp:" + timestamp, e);
        }
        return null;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike; Objects.hash accepts
        // the nullable location and id.
        return Objects.hash(getLocation(), getTimestamp(), getAuthenticationId());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The instanceof test also returns false for a null argument.
        if (!(o instanceof BBOutOfBandAuthSessionDetails)) {
            return false;
        }

        BBOutOfBandAuthSessionDetails bbOutOfBandAuthSessionDetails = (BBOutOfBandAuthSessionDetails) o;

        // Location and id are compared null-safely, but timestamp is compared with equals directly
        // and relies on the non-null contract; a null timestamp on this object throws
        // NullPointerException here.
        return  Objects.equals(getLocation(), bbOutOfBandAuthSessionDetails.getLocation()) &&
                getTimestamp().equals(bbOutOfBandAuthSessionDetails.getTimestamp()) &&
                Objects.equals(getAuthenticationId(), bbOutOfBandAuthSessionDetails.getAuthenticationId());
    }
}
