/*
 * Holds the experimental feature flags that are read from JSON. Each field is filled from the key
 * named in its SerializedName annotation, and the getters return those values as read.
 */
package com.galdalor.android.configurations.experimental;

import androidx.annotation.VisibleForTesting;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@DoNotObfuscate
@com.galdalor.android.configurations.experimental.annotation.Experimental
public class Experimental {
    @SerializedName("permissions")
    private boolean enablePermissions;

    @SerializedName("rendering")
    private boolean enableRendering;

    @SerializedName("BBXHR")
    private boolean BBXHR;

    /**
     * Per-key flags that stay null unless the JSON supplies a "custom" object. A key missing from
     * the map has no entry at all, rather than an entry set to false.
     */
    @SerializedName("custom")
    private Map<String, Boolean> custom;

    public boolean isPermissionsEnabled() {
        return enablePermissions;
    }

    public boolean isRenderingEnabled() {
        return enableRendering;
    }

    public boolean isBBXHR() {
        return BBXHR;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public Map<String, Boolean> getCustom() {
        return custom;
    }
}
