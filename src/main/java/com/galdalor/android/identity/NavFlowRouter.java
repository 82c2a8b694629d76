package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Router registered by RouterDefinitionsConfigurator; it holds the NavController it was made with
 * (nothing reads more of it yet).
 */
public final class NavFlowRouter {

    @NotNull
    private final NavController navController;

    public NavFlowRouter(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
