/*
 * Lets a view react to window insets through a caller-supplied block. Each handle method installs
 * a SystemInsetsListener holding the view, the block and an index: 0 for system bars, 1 for the
 * navigation bar and 2 for the status bar. The matching compute method wraps the view and the
 * dispatched insets in a helper object, runs the block on it and returns that helper's insets as
 * the listener's result. The public on*Insets methods forward to the private compute methods.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class WindowInsetsHandlers {
    /**
     * Public bridges that let other classes call the private compute methods with the same
     * arguments.
     */
    public static WindowInsetsCompat onNavigationBarInsets(View view, Function1 handleSystemInsets, View view2, WindowInsetsCompat windowInsetsCompat) {
        return computeNavigationBarInsets(view, handleSystemInsets, view2, windowInsetsCompat);
    }

    public static WindowInsetsCompat onStatusBarInsets(View view, Function1 handleSystemInsets, View view2, WindowInsetsCompat windowInsetsCompat) {
        return computeStatusBarInsets(view, handleSystemInsets, view2, windowInsetsCompat);
    }

    public static WindowInsetsCompat onSystemBarsInsets(View view, Function1 handleSystemInsets, View view2, WindowInsetsCompat windowInsetsCompat) {
        return computeSystemBarsInsets(view, handleSystemInsets, view2, windowInsetsCompat);
    }

    public static final <V extends View> void handleSystemBars(@NotNull V v, @NotNull Function1 handleSystemInsets) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(handleSystemInsets, "handleSystemInsets");
        // ViewCompat keeps a single insets listener per view, so calling another handle method on
        // the same view replaces this one.
        ViewCompat.setOnApplyWindowInsetsListener(v, new SystemInsetsListener(v, handleSystemInsets, 0));
    }

    private static final WindowInsetsCompat computeSystemBarsInsets(View view, Function1 handleSystemInsets, View view2, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "$this_handleSystemBars");
        Intrinsics.checkNotNullParameter(handleSystemInsets, "$handleSystemInsets");
        Intrinsics.checkNotNullExpressionValue(windowInsetsCompat, "insets");
        SystemBarsScope systemBarsScope = new SystemBarsScope(view, windowInsetsCompat);
        handleSystemInsets.invoke(systemBarsScope);
        // Whatever insets the block leaves on the scope are returned as this view's result for the
        // dispatch.
        return systemBarsScope.getInsets();
    }

    public static final <V extends View> void handleSystemNavigationBar(@NotNull V v, @NotNull Function1 handleSystemInsets) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(handleSystemInsets, "handleSystemInsets");
        ViewCompat.setOnApplyWindowInsetsListener(v, new SystemInsetsListener(v, handleSystemInsets, 1));
    }

    private static final WindowInsetsCompat computeNavigationBarInsets(View view, Function1 handleSystemInsets, View view2, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "$this_handleSystemNavigationBar");
        Intrinsics.checkNotNullParameter(handleSystemInsets, "$handleSystemInsets");
        Intrinsics.checkNotNullExpressionValue(windowInsetsCompat, "insets");
        // The navigation-bar helper also gets a consumer built from the same insets and the view's
        // layout direction, read anew on each dispatch so that a change of direction is picked up.
        WindowInsetsApplier windowInsetsApplier = new WindowInsetsApplier(view, windowInsetsCompat, new WindowInsetsConsumer(windowInsetsCompat, view.getLayoutDirection()));
        handleSystemInsets.invoke(windowInsetsApplier);
        return windowInsetsApplier.getInsets();
    }

    public static final <V extends View> void handleSystemStatusBar(@NotNull V v, @NotNull Function1 handleSystemInsets) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        Intrinsics.checkNotNullParameter(handleSystemInsets, "handleSystemInsets");
        ViewCompat.setOnApplyWindowInsetsListener(v, new SystemInsetsListener(v, handleSystemInsets, 2));
    }

    private static final WindowInsetsCompat computeStatusBarInsets(View view, Function1 handleSystemInsets, View view2, WindowInsetsCompat windowInsetsCompat) {
        Intrinsics.checkNotNullParameter(view, "$this_handleSystemStatusBar");
        Intrinsics.checkNotNullParameter(handleSystemInsets, "$handleSystemInsets");
        Intrinsics.checkNotNullExpressionValue(windowInsetsCompat, "insets");
        // As with the other two handlers, the insets the block leaves on this helper become the
        // listener's return value.
        ViewInsetsApplier viewInsetsApplier = new ViewInsetsApplier(view, windowInsetsCompat, null, 4, null);
        handleSystemInsets.invoke(viewInsetsApplier);
        return viewInsetsApplier.getInsets();
    }
}
