package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Router registered by RouterDefinitionsConfigurator; it holds the NavController it was made with
 * (nothing reads more of it yet).
 */
public final class NavActionRouter {

    @NotNull
    private final NavController navController;

    public NavActionRouter(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }
}
