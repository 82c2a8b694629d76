package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * Navigates with the controller picked by NavControllerFallbackFactory: the accounts controller,
 * or the dashboard one when the accounts controller is not available.
 */
public final class FallbackNavigator {
    private final NavController navController;

    public FallbackNavigator(@NotNull NavController navController) {
        this.navController = navController;
    }

    @NotNull
    public final NavController getNavController() {
        return this.navController;
    }

    public final void navigate(int destinationId) {
        this.navController.navigate(destinationId);
    }
}
