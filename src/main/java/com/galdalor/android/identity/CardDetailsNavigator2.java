package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsNavigator2 implements ResultCallback11
{
    @NotNull
    private final NavController navController;
    
    public CardDetailsNavigator2(@NotNull final NavController navController) {
        Intrinsics.checkNotNullParameter((Object)navController, "navController");
        this.navController = navController;
    }
    
    @Override
    public void onResult(@NotNull final ActivateCardSuccessExitParams activateCardSuccessExitParams) {
        Intrinsics.checkNotNullParameter((Object)activateCardSuccessExitParams, "exitParams");
        // Pops back to the card details destination while keeping it, so its back stack entry
        // still exists for the next step.
        this.navController.popBackStack(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_cardDetails, false);
        // The card is stored in that entry's saved state, and card details stays on top to read it.
        // If the destination is not on the back stack, getBackStackEntry throws.
        this.navController.getBackStackEntry(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_cardDetails).getSavedStateHandle().set("com.galdalor.android.retail.journey.cardsmanagement.details.card", activateCardSuccessExitParams.getCard());
    }
}
