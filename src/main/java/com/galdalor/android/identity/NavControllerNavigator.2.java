package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public final class NavControllerNavigator implements VoidCallback {

    @NotNull
    private final NavController navController;

    public NavControllerNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void execute() {
        // Each call goes up one level; the boolean result of navigateUp is ignored.
        this.navController.navigateUp();
    }
}
