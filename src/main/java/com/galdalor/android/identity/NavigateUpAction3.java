/*
 * Navigation action that moves one level up the NavController's back stack each time navigate is
 * called.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction3 implements NavigationAction {

    @NotNull
    private final NavController navController;

    public NavigateUpAction3(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
    @Override
    public void navigate() {
        // The boolean result of navigateUp is ignored, so a move that does not happen goes
        // unreported.
        this.navController.navigateUp();
    }
}
