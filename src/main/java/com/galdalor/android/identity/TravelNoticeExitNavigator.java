/*
 * Leaves a travel-notice flow by handing its result back to the travel-notice destination. The
 * notice is first stored under a fixed key in that back-stack entry's saved state. The stack is
 * then popped down to that destination.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TravelNoticeExitNavigator implements TravelNoticeExitNavigation {

    @NotNull
    private final NavController navController;

    public TravelNoticeExitNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void exit(@NotNull TravelNoticeExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // The entry must be fetched before the pop. NavController.getBackStackEntry throws
        // IllegalArgumentException when the destination is not on the back stack.
        this.navController.getBackStackEntry(R.id.cardsManagementJourney_destination_travelNotice)
                .getSavedStateHandle()
                .set("com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.newTravelNotice",
                        exitParams.getTravelNotice());
        // Passing false keeps the destination itself on the stack, so it can read the notice from
        // its saved state under the same key.
        this.navController.popBackStack(R.id.cardsManagementJourney_destination_travelNotice, false);
    }
}
