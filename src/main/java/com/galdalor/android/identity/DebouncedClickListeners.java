/*
 * Installs click handlers on a View that route each click through a DebouncedClickListener built
 * from a given interval and listener. The installed lambda goes through onDebouncedClick and
 * dispatchDebouncedClick, which pass the view the listener was set on, not the clicked view, to
 * dispatchClick.
 */
package com.galdalor.android.identity;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListeners {
    public static void onDebouncedClick(DebouncedClickListener debouncedClickListener, View view, View clicked) {
        dispatchDebouncedClick(debouncedClickListener, view, clicked);
    }

    public static final void setDebouncedOnClickListener(@NotNull View view, long interval, @NotNull View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        DebouncedClickListener debouncedClickListener = new DebouncedClickListener(interval, onClickListener);
        // Replaces any existing click listener on the view; the one DebouncedClickListener created
        // here receives every later click.
        view.setOnClickListener(clicked -> onDebouncedClick(debouncedClickListener, view, clicked));
    }

    // Default-argument variant: the interval falls back to 500 ms when bit 1 of mask is set.
    public static void setDebouncedOnClickListenerDefault(View view, long interval, View.OnClickListener onClickListener,
            int mask, Object marker) {
        // Example: mask 1 with interval 2000 installs a 500 ms interval, while mask 0 keeps 2000.
        setDebouncedOnClickListener(view, (mask & 1) != 0 ? 500L : interval, onClickListener);
    }

    private static final void dispatchDebouncedClick(DebouncedClickListener onDebouncedClickListener, View container, View it) {
        Intrinsics.checkNotNullParameter(onDebouncedClickListener, "$debouncedOnClickListener");
        Intrinsics.checkNotNullParameter(container, "$this_setDebouncedOnClickListener");
        // The clicked view argument is not used.
        onDebouncedClickListener.dispatchClick(container);
    }
}
