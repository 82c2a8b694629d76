/*
 * A NavigationListener that forwards navigate calls to appNavController. The one-argument
 * constructor uses a single controller for both fields, so navigation goes to that controller.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerAdapter implements NavigationListener{
    @NotNull
    private final NavController navController;
    @NotNull
    private final NavController appNavController;

    /**
     * Both controllers are rejected if null before either is stored.
     */
    public NavControllerAdapter(@NotNull NavController navController,
                                @NotNull NavController appNavController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(appNavController, "appNavController");
        this.navController = navController;
        this.appNavController = appNavController;
    }

    public NavControllerAdapter(@NotNull NavController navController) {
        this(navController, navController);
        Intrinsics.checkNotNullParameter(navController, "navController");
    }

    @Override
    public void navigate(int actionId, @Nullable Bundle args) {
        // NavController.navigate throws IllegalArgumentException when the action id cannot be
        // resolved from the current destination.
        appNavController.navigate(actionId, args);
    }
}
