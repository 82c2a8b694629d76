/*
 * Completion callback that calls navigateUp on the NavController given at construction whenever
 * onComplete runs. A null controller is rejected in the constructor with an exception.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpAction implements CompletionCallback4 {
    @NotNull
    private final NavController navController;

    public NavigateUpAction(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onComplete() {
        this.navController.navigateUp();
    }
}
