package com.galdalor.android.identity;

import android.app.Activity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationHostFactory {
    @NotNull
    public static final Module createNavigationHost(@NotNull Activity activity, @NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(navController, "navController");
        // Each call builds a new Module around a NavigationHostBuilder that holds this activity
        // and controller.
        return ModuleFactoryHelper.b(false, false, new NavigationHostBuilder(activity, navController), 3, null);
    }
}
