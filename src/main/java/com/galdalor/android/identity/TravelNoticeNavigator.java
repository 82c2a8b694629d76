/*
 * Returns a list of travel destinations to the travel notice details screen by writing it into
 * that back stack entry's saved state and then navigating up.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import java.util.List;

public abstract class TravelNoticeNavigator {

    public static final void navigateToTravelNotice(NavController navController, List destinations) {
        setDetailsAndNavigateUp(navController, destinations);
    }

    private static final void setDetailsAndNavigateUp(NavController navController, List<TravelDestination> destinations) {
        navController.getBackStackEntry(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_travelNoticeDetails)
            .getSavedStateHandle()
            .set("com.galdalor.android.retail.journey.cardsmanagement.travelnotice.details.destinations", destinations);
        // Because the list is written first, the details entry already holds it when that screen
        // is shown again after navigateUp. The entry must be on the back stack, or
        // getBackStackEntry throws.
        navController.navigateUp();
    }
}
