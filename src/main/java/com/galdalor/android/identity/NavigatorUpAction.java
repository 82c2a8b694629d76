/*
 * Navigation action that performs an up navigation on the NavController given at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorUpAction implements NavigationAction2 {
    @NotNull
    private final NavController navController;

    public NavigatorUpAction(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateUp() {
        // The boolean returned by navigateUp, which tells whether navigation happened, is
        // discarded.
        this.navController.navigateUp();
    }
}
