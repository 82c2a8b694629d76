/*
 * Exit handler that leaves the spending-limit frequency screen by passing the limit from its exit
 * parameters, with its NavController, to ExitNavigator.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationExitHandler implements ExitHandler {

    @NotNull
    private final NavController navController;

    public NavigationExitHandler(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate(@NotNull SpendingLimitsFrequencyScreenExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // Only the limit from the exit parameters is used; the NavController is fixed at
        // construction.
        ExitNavigator.navigate(this.navController, exitParams.getLimit());
    }
}
