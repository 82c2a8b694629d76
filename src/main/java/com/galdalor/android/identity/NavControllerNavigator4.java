/*
 * Implements navigate by popping the NavController's back stack, so it returns to a previous
 * destination rather than opening a new one.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerNavigator4 implements Navigator11 {
    @NotNull
    private final NavController navController;

    public NavControllerNavigator4(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        // Pops only the top entry; its boolean result is not used.
        this.navController.popBackStack();
    }
}
