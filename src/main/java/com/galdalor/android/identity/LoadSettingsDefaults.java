/*
 * Default-argument bridge for PaymentsSettings.loadSettings. Bit 2 of defaultsMask replaces
 * keyPattern with null, other arguments pass through, and a non-null marker is rejected.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoadSettingsDefaults {
    public static void loadSettingsWithDefaults(PaymentsSettings recipients, String defaultValue, String keyPattern, Function0 resolvedValue, Function1 receiver, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadSettings");
        }
        // For example, mask 2 nulls keyPattern, while mask 1 changes nothing here.
        if ((defaultsMask & 2) != 0) {
            keyPattern = null;
        }
        recipients.loadSettings(defaultValue, keyPattern, resolvedValue, receiver);
    }
}
