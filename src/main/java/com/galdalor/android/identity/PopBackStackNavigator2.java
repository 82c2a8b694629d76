/*
 * Navigation action that pops the top destination off the given NavController's back stack. The
 * boolean from popBackStack is ignored, so an empty stack goes unreported.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PopBackStackNavigator2 implements NavigationAction {
    @NotNull
    private final NavController navController;

    public PopBackStackNavigator2(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        navController.popBackStack();
    }
}
