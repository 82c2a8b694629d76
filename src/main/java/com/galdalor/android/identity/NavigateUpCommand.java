/*
 * A navigation command that asks the held NavController to navigate up each time navigate runs;
 * the boolean returned by navigateUp is discarded.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpCommand implements NavigationCommand {

    @NotNull
    private final NavController navController;

    public NavigateUpCommand(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // com.galdalor.android.identity.NavigationCommand
    public void navigate() {
        this.navController.navigateUp();
    }
}
