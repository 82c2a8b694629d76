/*
 * Keeps the main activity's NavController for navigation. The interface declares no members and
 * this class adds none, so for now the controller is only checked for null and stored.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** The {@link BasicNavigation} of the main activity, over its NavController. */
public final class BasicNavigator implements BasicNavigation {
    @NotNull
    private final NavController navController;

    public BasicNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
