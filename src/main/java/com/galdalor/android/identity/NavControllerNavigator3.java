/*
 * Implements Navigator2 by moving up one level in the navigation graph of the given NavController.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerNavigator3 implements Navigator2 {
    @NotNull
    private final NavController navController;

    public NavControllerNavigator3(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // com.galdalor.android.identity.Navigator2
    public void navigate() {
        // The boolean from navigateUp, false when there is nothing to go up to, is dropped, so
        // callers get no signal.
        this.navController.navigateUp();
    }
}
