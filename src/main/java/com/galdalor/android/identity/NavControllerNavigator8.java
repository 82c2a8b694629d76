/*
 * Implements the step's navigate by moving up one level through NavController.navigateUp. Its
 * boolean result, false when nothing could be popped, is ignored.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerNavigator8 implements CardsManagementStepViewModel {
    @NotNull
    private final NavController navController;

    public NavControllerNavigator8(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        this.navController.navigateUp();
    }
}
