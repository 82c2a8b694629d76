/*
 * Holds one process-wide boolean flag in a static field; it is false until setEnabled changes it.
 */
package com.galdalor.android.identity;

public final class FeatureFlags2 {
    private static boolean enabled;

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

}
