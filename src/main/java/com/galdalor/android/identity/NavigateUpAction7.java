/*
 * NavigationAction that moves up one level in the NavController given at construction; navigate()
 * calls navigateUp() and ignores whether it succeeded.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction7 implements NavigationAction {
    @NotNull
    private final NavController navController;

    public NavigateUpAction7(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");

        this.navController = navController;
    }

    @Override
    public void navigate() {
        navController.navigateUp();
    }
}
