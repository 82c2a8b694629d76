/*
 * Static helpers on Context and Configuration. One reports whether strong biometric authentication
 * can be attempted; the other reports whether the night UI mode is active.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.Configuration;

import androidx.biometric.BiometricManager;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DeviceExtensionsKt {

    public static final boolean isBiometricAvailable(@NotNull Context $this$isBiometricAvailable) {
        Intrinsics.checkNotNullParameter($this$isBiometricAvailable, "<this>");
        int canAuthenticate = BiometricManager.from($this$isBiometricAvailable).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        // BIOMETRIC_STATUS_UNKNOWN also counts as available, so authentication may still be
        // offered when the status cannot be determined. Every other status gives false.
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS || canAuthenticate == BiometricManager.BIOMETRIC_STATUS_UNKNOWN;
    }

    public static final boolean isNightMode(@NotNull Configuration $this$isNightMode) {
        Intrinsics.checkNotNullParameter($this$isNightMode, "<this>");
        // Masking keeps only the night bits of uiMode, so other mode flags cannot affect the
        // comparison.
        return ($this$isNightMode.uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
