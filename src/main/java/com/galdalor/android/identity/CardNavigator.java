/*
 * Handles the card details toolbar's navigation click by asking one NavController, fixed at
 * construction, to navigate up.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * CardNavigation over the activity's NavController: the toolbar's navigation click goes up.
 */
public final class CardNavigator implements CardNavigation {
    @NotNull
    private final NavController navController;

    public CardNavigator(@NotNull NavController navController) {
        // A null controller throws here, so navigate() never runs against a null field.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate() {
        // The boolean that navigateUp returns is ignored, so when there is nowhere to go up to,
        // the click does nothing.
        this.navController.navigateUp();
    }
}
