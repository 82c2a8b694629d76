/*
 * Holds the major and minor numbers Gson reads from the upv object. Because the fields are
 * primitive ints, a missing key leaves its number at 0.
 */
package com.galdalor.android.identity.fido.flow.registration.dto;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * UAF protocol version (upv) of an operation header.
 */
@DoNotObfuscate
public class Version {

    @SerializedName("major")
    private int major;

    @SerializedName("minor")
    private int minor;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }
}
