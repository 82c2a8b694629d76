/*
 * EventSink2 that, for each accepted exit-params value, navigates the captured NavController along
 * the travel-notice-details to destination-selection action. The arguments are built from a
 * TravelDestinationParamsConfig that wraps those params.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.destinationselection.TravelDestinationSelectionScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeNavigator3 implements EventSink2 {
    @NotNull
    private final NavController navController;

    public TravelNoticeNavigator3(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void accept(@NotNull TravelNoticeDetailsSelectDestinationsExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // NavController.navigate throws IllegalArgumentException when the action is unknown from
        // the current destination, so accept must run while the details destination is current.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_travelNoticeDetails_to_travelDestinationSelection, TravelDestinationSelectionScreen.Z.a(NavArgsBuilder.build(new TravelDestinationParamsConfig(exitParams))));
    }
}
