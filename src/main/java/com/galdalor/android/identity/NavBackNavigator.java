/*
 * Handles back navigation by popping the NavController's back stack.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavBackNavigator implements CardDefinition {

    @NotNull
    private final NavController navController;

    public NavBackNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateBack() {
        // The boolean from popBackStack is dropped, so callers are not told when the back stack
        // was empty.
        this.navController.popBackStack();
    }
}
