/*
 * Settings navigation that goes back one step by popping the current destination from the
 * NavController back stack.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigatorPopAction implements SettingsNavigator {

    @NotNull
    private final NavController navController;

    public NavigatorPopAction(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        // The boolean that popBackStack returns is not used.
        navController.popBackStack();
    }

}
