/*
 * Dismisses by popping the NavController's back stack. The boolean from popBackStack, false when
 * nothing could be popped, is ignored, so dismissing with an empty stack does nothing.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationBackAction implements Dismissible {
    @NotNull
    private final NavController navController;

    public NavigationBackAction(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void dismiss() {
        this.navController.popBackStack();
    }
}
