/*
 * Action callback that, when triggered, pops the held NavController's back stack back past the
 * settings-more journey destination.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMoreNavigator implements ActionCallback {

    @NotNull
    private final NavController navController;

    public SettingsMoreNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onAction() {
        // The true argument removes the journey destination itself as well, not just the screens
        // above it.
        this.navController.popBackStack(com.zaldedor.mobile.R.id.settingsMoreJourney, true);
    }
}
