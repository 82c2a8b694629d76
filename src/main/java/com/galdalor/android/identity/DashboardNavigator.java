/*
 * Navigation step that goes back one destination by popping the back stack of the dashboard
 * router's NavController supplied at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavigator implements Navigator7 {

    @NotNull
    private final NavController navController;

    public DashboardNavigator(@NotNull NavController dashboardRouterNavController) {
        Intrinsics.checkNotNullParameter(dashboardRouterNavController, "dashboardRouterNavController");
        this.navController = dashboardRouterNavController;
    }

    @Override
    public void navigate() {
        // The boolean result of popBackStack is ignored, so an empty stack is simply a no-op.
        this.navController.popBackStack();
    }
}
