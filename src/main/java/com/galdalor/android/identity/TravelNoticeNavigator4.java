/*
 * Exit listener for the travel notice review step. On exit it navigates along the
 * review-to-success action. The arguments are built by wrapping the exit params in
 * TravelNoticeSuccessParams, turning them into a Bundle and passing that through the success
 * screen's newInstance.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.success.TravelNoticeSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeNavigator4 implements TravelNoticeExitListener {
    @NotNull
    private final NavController navController;

    public TravelNoticeNavigator4(@NotNull NavController navController) {
        // A null NavController fails here, at construction, rather than on the first exit.
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onExit(@NotNull TravelNoticeReviewScreenExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_travelNoticeReview_to_travelNoticeSuccess, TravelNoticeSuccessScreen.Companion.newInstance(BundleUtils.toBundle(new TravelNoticeSuccessParams(exitParams))));
    }
}
