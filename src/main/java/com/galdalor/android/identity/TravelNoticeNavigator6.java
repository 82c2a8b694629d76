/*
 * Opens the travel notice overview by navigating the captured NavController along the
 * card-details-to-travel-notice action. The destination's arguments come from
 * TravelNoticeOverviewScreen.Companion.newArguments, fed a configuration built by the DSL from a
 * TravelNoticeEntryConfigurer that wraps the given source.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeNavigator6 implements TravelNoticeNavigation {
    @NotNull
    private final NavController navController;

    public TravelNoticeNavigator6(@NotNull NavController navController2) {
        Intrinsics.checkNotNullParameter(navController2, "navController");
        this.navController = navController2;
    }

    @Override
    public void navigateToTravelNotice(@NotNull TravelNoticeSource travelNoticeSource) {
        Intrinsics.checkNotNullParameter(travelNoticeSource, "exitParams");
        // NavController.navigate throws IllegalArgumentException when the current destination
        // cannot resolve this action. This must therefore be called from a destination that
        // defines it.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_travelNotice, TravelNoticeOverviewScreen.Companion.newArguments(TravelNoticeConfigurationDsl.travelNoticeConfiguration(new TravelNoticeEntryConfigurer(travelNoticeSource))));
    }
}
