/*
 * Pairs two NavControllers, both checked for null when the object is built, and returns each as
 * given. The class never navigates itself, so each caller chooses which controller to act on.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the universal app's NavController and the parent NavController passed when resolving it.
 */
public final class UniversalAppParentNavigator {
    @NotNull
    private final NavController navController;
    @NotNull
    private final NavController parentNavController;

    public UniversalAppParentNavigator(@NotNull NavController navController, @NotNull NavController parentNavController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Each argument is checked on its own so the exception names the null one, and both checks
        // finish before either field is set.
        Intrinsics.checkNotNullParameter(parentNavController, "parentNavController");
        this.navController = navController;
        this.parentNavController = parentNavController;
    }

    @NotNull
    public final NavController getNavController() {
        return this.navController;
    }

    @NotNull
    public final NavController getParentNavController() {
        return this.parentNavController;
    }
}
