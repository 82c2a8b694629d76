package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exit navigator that pops back to the card details screen.
 *
 * @param navController The [NavController] instance required to manage navigation operations.
 */
public final class CardDetailsExitNavigator implements RequestPinScreenNavigator {

    @NotNull
    private final NavController navController;

    public CardDetailsExitNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    /**
     * exitParams is only null-checked here. The pop target is fixed.
     */
    @Override
    public void exit(@NotNull RequestPinSuccessExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // inclusive=false leaves card details on top of the stack. If that destination is not in
        // the back stack, nothing is popped and the result is ignored.
        this.navController.popBackStack(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_cardDetails,
                false);
    }
}
