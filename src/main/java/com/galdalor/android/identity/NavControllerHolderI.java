/*
 * Stores one NavController, fixed at construction, and returns that same instance from
 * getNavController on every call.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the NavController a journey definition resolved for its scope.
 */
public final class NavControllerHolderI {
    @NotNull
    private final NavController navController;

    public NavControllerHolderI(@NotNull NavController navController) {
        // A null controller fails here at construction, naming the navController parameter.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @NotNull
    public final NavController getNavController() {
        return this.navController;
    }
}
