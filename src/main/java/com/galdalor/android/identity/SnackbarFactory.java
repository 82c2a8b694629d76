/*
 * Builds Snackbars that all share one fixed duration and leaves showing them to the caller.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarFactory {
    /**
     * -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until it is dismissed or replaced.
     */
    private final int defaultDuration = -2;

    @NotNull
    public final Snackbar makeSnackbar(@NotNull View view, @NotNull CharSequence message) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(message, "message");
        // The view is used to find a parent to attach the bar to.
        Snackbar snackbar = Snackbar.make(view, message, this.defaultDuration);
        Intrinsics.checkNotNullExpressionValue(snackbar, "make(view, message, defaultDuration)");
        return snackbar;
    }
}
