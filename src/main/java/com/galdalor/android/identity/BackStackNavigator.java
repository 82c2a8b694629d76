/*
 * Implements HomeNavigator by popping the top destination off the held NavController's back stack,
 * so navigate() returns to the previous screen instead of opening a new one.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BackStackNavigator implements HomeNavigator {
    @NotNull
    private final NavController navController;

    public BackStackNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        this.navController.popBackStack();
    }
}
