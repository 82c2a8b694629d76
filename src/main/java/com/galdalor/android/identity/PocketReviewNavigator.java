/*
 * Moves from the pocket goal screen to the creation review screen. The exit params are turned into
 * review arguments through a builder, and the NavController follows the fixed action between those
 * two destinations.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigates from the create pocket goal screen to the pocket creation review screen.
 */
public final class PocketReviewNavigator implements CreatePocketGoalNavigator {
    @NotNull
    private final NavController navController;

    public PocketReviewNavigator(@NotNull NavController navController) {
        // Fails fast with an exception if a Java caller passes null.
        Intrinsics.checkNotNull(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigate(@NotNull CreatePocketGoalScreenExitParams exitParams) {
        Intrinsics.checkNotNull(exitParams, "exitParams");
        // NavController throws if this action id is not reachable from the current destination.
        // The exit params reach the review screen only through the built arguments.
        this.navController.navigate(com.galdalor.android.retail.journey.pockets.R.id.pocketsJourney_action_createPocketGoalScreen_to_pocketCreationReviewScreen, CreatePocketReviewScreen.Companion.createArguments(ArgumentsFactory.build(new ReviewArgumentsBuilder(exitParams))));
    }
}
