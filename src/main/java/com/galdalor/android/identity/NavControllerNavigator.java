/*
 * Navigator whose execute moves the NavController one level up.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerNavigator implements Navigator3 {
    @NotNull
    private final NavController navController;

    public NavControllerNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void execute() {
        // navigateUp's boolean result is dropped, so callers are not told when nothing could be
        // popped.
        this.navController.navigateUp();
    }
}
