/*
 * Implements NavigationCallback2 by asking the given NavController to navigate up.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpHandler implements NavigationCallback2 {
    public NavigateUpHandler(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * navigateUp reports whether a step back happened. That result is dropped here, so at the
     * start of the graph the call simply has no effect.
     */
    @Override
    public void onNavigateUp() {
        navController.navigateUp();
    }

    @NotNull
    private final NavController navController;
}
