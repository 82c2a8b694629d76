/*
 * Implements PreferenceNavigation by holding the NavController and the advertising preferences it
 * is built with, and declares no methods of its own.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/** The {@link PreferenceNavigation} of the main activity: its NavController and advertising preferences. */
public final class PreferenceNavigator implements PreferenceNavigation {
    @NotNull
    private final NavController navController;
    @NotNull
    private final AdvertisingPreferences setupCompleteHandler;

    public PreferenceNavigator(@NotNull NavController navController, @NotNull AdvertisingPreferences setupCompleteHandler) {
        // checkNotNullParameter throws with the parameter's name when a Java caller passes null,
        // so both fields are non-null once the constructor returns.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(setupCompleteHandler, "setupCompleteHandler");
        this.navController = navController;
        this.setupCompleteHandler = setupCompleteHandler;
    }
}
