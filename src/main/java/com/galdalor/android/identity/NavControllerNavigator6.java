/*
 * Navigation action that moves one level up the given NavController's back stack when navigate is
 * called. The controller is null-checked at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerNavigator6 implements NavigationAction {

    @NotNull
    private final NavController navController;

    public NavControllerNavigator6(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        navController.navigateUp();
    }
}
