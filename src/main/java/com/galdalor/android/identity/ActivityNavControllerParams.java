package com.galdalor.android.identity;

import android.app.Activity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

/**
 * The host activity together with the NavController that was current when the pair was resolved.
 */
public final class ActivityNavControllerParams {
    private final Activity activity;
    private final NavController navController;

    public ActivityNavControllerParams(@NotNull Activity activity, @NotNull NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @NotNull
    public final Activity getActivity() {
        return this.activity;
    }

    @NotNull
    public final NavController getNavController() {
        return this.navController;
    }
}
