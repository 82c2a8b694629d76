/*
 * Sets or clears single system UI visibility bits on an activity's decor view, based on whether a
 * backdrop colour counts as light. The insets-based entry points first test which window insets
 * are positive and find the activity owning the view, then call the matching setter. Each setter
 * evaluates its BooleanValueSource against that activity and updates one bit, leaving every other
 * bit as it was.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class StatusBarStyleHelper {
    /**
     * The enabled source is evaluated against the activity at call time, not when the source was
     * created.
     */
    private static final void setSystemUiFlag(final Activity $this$setSystemUiFlag, final int flag, final BooleanValueSource enabled) {
        final Window window = $this$setSystemUiFlag.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        updateSystemUiFlags(window, flag, enabled.isEnabled($this$setSystemUiFlag));
    }

    /**
     * Example with flag 16 and current visibility 0x2000: enabling gives 0x2010, and disabling
     * gives 0x2000 again, because ~16 & value keeps every bit except 16. Setting a bit that is
     * already set, or clearing one that is absent, leaves the value unchanged.
     */
    private static final void updateSystemUiFlags(final Window $this$updateSystemUiFlags, final int flag, final boolean isEnabled) {
        final View decorView = $this$updateSystemUiFlags.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
        final int systemUiVisibility = decorView.getSystemUiVisibility();
        int systemUiVisibility2;
        if (isEnabled) {
            systemUiVisibility2 = (flag | systemUiVisibility);
        }
        else {
            systemUiVisibility2 = (~flag & systemUiVisibility);
        }
        decorView.setSystemUiVisibility(systemUiVisibility2);
    }

    public static final void setLightStatusBar(@NotNull final Activity $this$setLightStatusBar, @NotNull final BooleanValueSource enabled) {
        Intrinsics.checkNotNullParameter($this$setLightStatusBar, "<this>");
        Intrinsics.checkNotNullParameter(enabled, "light");
        // Flag 16 is applied only on API level 27 (O_MR1) and above. On older versions the call
        // does nothing and the enabled source is never evaluated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setSystemUiFlag($this$setLightStatusBar, 16, enabled);
        }
    }

    public static final void applyLightStatusBarForInsets(@NotNull final View $this$applyLightStatusBarForInsets, @NotNull final WindowInsetsCompat windowInsetsCompat, @NotNull final TextColor backdropColor) {
        Intrinsics.checkNotNullParameter($this$applyLightStatusBarForInsets, "<this>");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Intrinsics.checkNotNullParameter(backdropColor, "backdropColor");
        // Acts only when the bottom, left or right inset is positive. With all three at 0, or when
        // no activity is found for the view, nothing changes.
        if (hasSideOrBottomInsets(windowInsetsCompat)) {
            final Activity activity = ViewActivities.findActivity($this$applyLightStatusBarForInsets);
            if (activity != null) {
                setLightStatusBar(activity, ColorResolver2.lightnessOf(backdropColor));
            }
        }
    }

    /**
     * Unlike setLightStatusBar, flag 8192 is set on every API level, with no version check.
     */
    public static final void setLightNavigationBar(@NotNull final Activity $this$setLightNavigationBar, @NotNull final BooleanValueSource enabled) {
        Intrinsics.checkNotNullParameter($this$setLightNavigationBar, "<this>");
        Intrinsics.checkNotNullParameter(enabled, "light");
        setSystemUiFlag($this$setLightNavigationBar, 8192, enabled);
    }

    public static final void applyLightNavigationBarForInsets(@NotNull final View $this$applyLightNavigationBarForInsets, @NotNull final WindowInsetsCompat windowInsetsCompat, @NotNull final TextColor backdropColor) {
        Intrinsics.checkNotNullParameter($this$applyLightNavigationBarForInsets, "<this>");
        Intrinsics.checkNotNullParameter(windowInsetsCompat, "insets");
        Intrinsics.checkNotNullParameter(backdropColor, "backdropColor");
        // Acts only when the top inset is positive and the view can be traced to an activity.
        if (hasTopInset(windowInsetsCompat)) {
            final Activity activity = ViewActivities.findActivity($this$applyLightNavigationBarForInsets);
            if (activity != null) {
                setLightNavigationBar(activity, ColorResolver2.lightnessOf(backdropColor));
            }
        }
    }

    /**
     * True if any of the bottom, left or right system window insets is positive.
     */
    private static boolean hasSideOrBottomInsets(final WindowInsetsCompat insets) {
        return insets.getSystemWindowInsetBottom() > 0 || insets.getSystemWindowInsetLeft() > 0
                || insets.getSystemWindowInsetRight() > 0;
    }

    private static boolean hasTopInset(final WindowInsetsCompat insets) {
        return insets.getSystemWindowInsetTop() > 0;
    }
}
