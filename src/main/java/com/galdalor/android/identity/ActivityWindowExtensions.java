/*
 * Static helpers that set an activity window's soft-keyboard mode or status bar color, written as
 * Kotlin extension functions that take the activity as the receiver parameter. Each helper checks
 * that receiver for null first. They share no state and need no call order.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityWindowExtensions {
    /**
     * Pairs resize mode with the hidden-on-entry keyboard state. Returns Unit when the activity
     * has a window and null when getWindow() gives none, so the caller can tell whether the mode
     * was applied.
     */
    @Nullable
    public static final Unit setAdjustResize(@NotNull Activity $this$setAdjustResize) {
        Intrinsics.checkNotNullParameter($this$setAdjustResize, "<this>");
        Window window = $this$setAdjustResize.getWindow();
        Unit result;
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    public static final void setAdjustPan(@NotNull Activity $this$setAdjustPan) {
        Intrinsics.checkNotNullParameter($this$setAdjustPan, "<this>");
        // Uses getWindow() directly, with no null check, and pairs pan mode with the always-hidden
        // keyboard state rather than the hidden-on-entry state that setAdjustResize uses.
        $this$setAdjustPan.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static final void setStatusBarColor(@NotNull Activity $this$setStatusBarColor, @NotNull TextColor deferredColor) {
        Intrinsics.checkNotNullParameter($this$setStatusBarColor, "<this>");
        Intrinsics.checkNotNullParameter(deferredColor, "deferredColor");
        Window window = $this$setStatusBarColor.getWindow();
        if (window != null) {
            // The deferred color is resolved with the activity as its context. When there is no
            // window, nothing is resolved or set.
            window.setStatusBarColor(deferredColor.resolveColor($this$setStatusBarColor));
        }

    }
}
