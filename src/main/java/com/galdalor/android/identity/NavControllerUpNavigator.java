/*
 * Implements ScreenNavigator by asking a NavController, fixed at construction, for one up step on
 * each navigate call. A null controller is rejected in the constructor.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerUpNavigator implements ScreenNavigator {
    @NotNull
    private final NavController navController;

    public NavControllerUpNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        this.navController.navigateUp();
    }
}
