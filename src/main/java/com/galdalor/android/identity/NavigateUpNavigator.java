/*
 * Implements Navigable by asking the supplied NavController to navigate up one level each time
 * navigate is called. The controller must be non-null at construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpNavigator implements Navigable {

    @NotNull
    private final NavController navController;

    public NavigateUpNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        this.navController.navigateUp();
    }
}
