/*
 * Static SDK-level predicates, each marked with ChecksSdkIntAtLeast so lint treats a true result
 * as proof of that API level. The checks for levels 11 through 24 return true without reading the
 * device, so code gated on them always takes the newer branch. Levels 26 through 32 compare
 * Build.VERSION.SDK_INT directly. The level 33 checks also accept pre-release builds, and the
 * class cannot be instantiated.
 */
package com.galdalor.android.identity;

import android.os.Build;

import androidx.annotation.ChecksSdkIntAtLeast;
import androidx.core.os.BuildCompat;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class BuildVersionChecks {
    /**
     * Returns true on every device, like the other checks up to level 24, so callers never run a
     * fallback branch.
     */
    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 11)
    public static boolean isAtLeastApi11() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 12)
    public static boolean isAtLeastApi12() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 14)
    public static boolean isAtLeastApi14() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 15)
    public static boolean isAtLeastApi15() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 16)
    public static boolean isAtLeastApi16() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 17)
    public static boolean isAtLeastApi17() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 18)
    public static boolean isAtLeastApi18() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 19)
    public static boolean isAtLeastApi19() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 20)
    public static boolean isAtLeastApi20() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 21)
    public static boolean isAtLeastApi21() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 22)
    public static boolean isAtLeastApi22() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 23)
    public static boolean isAtLeastApi23() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 24)
    public static boolean isAtLeastApi24() {
        return true;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 26)
    public static boolean isAtLeastApi26() {
        // A plain SDK_INT comparison: for example, a device at level 28 gives true here and in
        // isAtLeastApi28, and false from level 29 upward.
        return Build.VERSION.SDK_INT >= 26;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 28)
    public static boolean isAtLeastApi28() {
        return Build.VERSION.SDK_INT >= 28;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 29)
    public static boolean isAtLeastApi29() {
        return Build.VERSION.SDK_INT >= 29;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 30)
    public static boolean isAtLeastApi30() {
        return Build.VERSION.SDK_INT >= 30;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 31)
    public static boolean isAtLeastApi31() {
        return Build.VERSION.SDK_INT >= 31;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 32)
    public static boolean isAtLeastApi32() {
        return Build.VERSION.SDK_INT >= 32;
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 33)
    public static boolean isAtLeastApi33() {
        // On a pre-release build SDK_INT still holds the previous level, so a codename whose first
        // letter is T also counts as level 33.
        return Build.VERSION.SDK_INT >= 33 || Build.VERSION.CODENAME.charAt(0) == 'T';
    }

    @KeepForSdk
    @ChecksSdkIntAtLeast(api = 33, codename = "UpsideDownCake")
    public static boolean isAtLeastUpsideDownCake() {
        // True only when both checks agree. The first check short-circuits, so
        // BuildCompat.isAtLeastU is never consulted on devices below level 33 that are not T
        // previews.
        if (!isAtLeastApi33() || !BuildCompat.isAtLeastU()) {
            return false;
        }
        return true;
    }

    /**
     * The private constructor keeps this a holder of static methods only.
     */
    private BuildVersionChecks() {
    }
}
