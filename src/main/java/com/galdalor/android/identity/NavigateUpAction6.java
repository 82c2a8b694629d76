/*
 * NavigationCallback that navigates up through the NavController given at construction. The
 * constructor rejects a null controller, and the boolean that navigateUp returns is discarded.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction6 implements NavigationCallback {

    @NotNull
    private final NavController navController;

    public NavigateUpAction6(@NotNull NavController navController) {

        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        navController.navigateUp();
    }
}
