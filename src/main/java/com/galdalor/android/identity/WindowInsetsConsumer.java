/*
 * Holds system window insets and zeroes chosen edges on request. Each consume builds replacement
 * insets from the current ones and stores them, so calls accumulate: an edge zeroed once stays
 * zero. mode is read only to supply the default rtl flag in consume$default.
 */
package com.galdalor.android.identity;

import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsConsumer {
    private final int mode;
    @NotNull
    private WindowInsetsCompat insets;

    public WindowInsetsConsumer(@NotNull WindowInsetsCompat initialInsets, int mode) {
        Intrinsics.checkNotNullParameter(initialInsets, "initialInsets");
        this.mode = mode;
        this.insets = initialInsets;
    }

    /**
     * Set bits in mask mark omitted arguments. Bits 1 to 8 default the edge flags to false, and bit
     * 16 sets rtl to mode == 1. For example, mask = 16 with mode 1 gives rtl true.
     */
    public static void consume$default(WindowInsetsConsumer windowInsetsConsumer, boolean consumeStart, boolean consumeTop, boolean consumeEnd, boolean consumeBottom, boolean rtl, int mask, Object obj) {
        if ((mask & 1) != 0) {
            consumeStart = false;
        }
        if ((mask & 2) != 0) {
            consumeTop = false;
        }
        if ((mask & 4) != 0) {
            consumeEnd = false;
        }
        if ((mask & 8) != 0) {
            consumeBottom = false;
        }
        if ((mask & 16) != 0) {
            rtl = windowInsetsConsumer.mode == 1;
        }
        windowInsetsConsumer.consume(consumeStart, consumeTop, consumeEnd, consumeBottom, rtl);
    }

    /**
     * rtl decides whether start and end map to left and right. For example, rtl true with
     * consumeStart true gives right 0 and keeps left unless consumeEnd is also true; with rtl
     * false the same call zeroes left instead. Top and bottom ignore rtl.
     */
    public final void consume(boolean consumeStart, boolean consumeTop, boolean consumeEnd, boolean consumeBottom, boolean rtl) {
        int right;
        int bottom;
        int top = 0;
        // In mirrored mode the end edge is on the left, otherwise the start edge is.
        int left = (!rtl || !consumeEnd) && (rtl || !consumeStart) ? this.insets.getSystemWindowInsetLeft() : 0;
        if (!consumeTop) {
            top = this.insets.getSystemWindowInsetTop();
        }
        // Mirror of the left test: in mirrored mode the start edge is on the right, otherwise the
        // end edge is.
        if ((!rtl || !consumeStart) && (rtl || !consumeEnd)) {
            right = this.insets.getSystemWindowInsetRight();
        } else {
            right = 0;
        }
        if (!consumeBottom) {
            bottom = this.insets.getSystemWindowInsetBottom();
        } else {
            bottom = 0;
        }
        // replaceSystemWindowInsets returns a new object, and storing it is what lets later calls
        // and getInsets see the consumed values.
        WindowInsetsCompat replaceSystemWindowInsets = this.insets.replaceSystemWindowInsets(left, top, right, bottom);
        Intrinsics.checkNotNullExpressionValue(replaceSystemWindowInsets, "consumedInsets.replaceSy\u2026 bottomConsumed\n        )");
        this.insets = replaceSystemWindowInsets;
    }

    @NotNull
    public final WindowInsetsCompat getInsets() {
        return this.insets;
    }
}
