/*
 * Carries out the InsuranceDefinition navigate action by asking the given NavController to move up
 * one level with navigateUp.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction5 implements InsuranceDefinition {

    @NotNull
    private final NavController navController;

    public NavigateUpAction5(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        // The boolean from navigateUp, false when there is nowhere to go up to, is discarded.
        navController.navigateUp();
    }
}
