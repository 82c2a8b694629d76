/*
 * Process-wide holder of one PinStatus value, created lazily under the class lock. Setting null
 * stores a default status. A non-null value replaces the stored one only when nothing is stored
 * yet or its version is strictly higher.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

public final class SettingsHolder2 {
    @Nullable
    private static SettingsHolder2 instance = null;
    private static final PinStatus defaultSettings = new PinStatus(0, false, false, 0, 0);
    @Nullable
    private PinStatus settings = null;
    
    @NonNull
    @KeepForSdk
    public static synchronized SettingsHolder2 getInstance() {
        if (SettingsHolder2.instance == null) {
            SettingsHolder2.instance = new SettingsHolder2();
        }
        return SettingsHolder2.instance;
    }
    
    private SettingsHolder2() {
    }
    
    @Nullable
    @KeepForSdk
    public PinStatus getSettings() {
        // Returns null until setSettings is first called.
        return this.settings;
    }
    
    @VisibleForTesting
    public final synchronized void setSettings(@Nullable final PinStatus settings) {
        if (settings == null) {
            // Null resets to the default even when a newer version is stored, bypassing the
            // version check.
            this.settings = SettingsHolder2.defaultSettings;
            return;
        }
        // For example, with version 3 stored, an incoming 3 is ignored and a 4 replaces it.
        final PinStatus current = this.settings;
        // Only replace the stored settings with a newer version
        if (current == null || current.getVersion() < settings.getVersion()) {
            this.settings = settings;
        }
    }
}
