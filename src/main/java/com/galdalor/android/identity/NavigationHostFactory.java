/*
 * Builds a Koin Module whose definitions come from a NavigationHostBuilder holding the given
 * Activity and NavController. Both boolean arguments of module are passed as false.
 */
package com.galdalor.android.identity;



import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import android.app.Activity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationHostFactory {
    @NotNull
    public static final Module createNavigationHost(@NotNull Activity activity, @NotNull NavController navController) {
        // A null argument fails here with Kotlin's null-check exception before any module is
        // built.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(navController, "navController");
        return org.koin.dsl.ModuleKt.module(false, false, new NavigationHostBuilder(activity, navController));
    }
}
