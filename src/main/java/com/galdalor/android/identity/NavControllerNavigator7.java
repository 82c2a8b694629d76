/*
 * Routes an up-navigation request to the wrapped NavController; the constructor rejects a null
 * controller at once, so onNavigateUp has no null case to handle.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerNavigator7 implements NavigationListener3 {
    @NotNull
    private final NavController navController;

    public NavControllerNavigator7(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onNavigateUp() {
        this.navController.navigateUp();
    }
}
