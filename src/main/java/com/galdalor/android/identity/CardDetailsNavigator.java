/*
 * Ends the change-PIN success step by popping the back stack to the card details destination,
 * which stays on the stack because inclusive is false. The current navigateWith and the deprecated
 * navigate both do this same pop.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsNavigator implements ScreenNavigator {
    @NotNull
    private final NavController navController;

    public CardDetailsNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    private final void popToCardDetails() {
        navController.popBackStack(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_destination_cardDetails,
                false);
    }

    @Override
    public void navigateWith(@Nullable ChangePinSuccessScreenExitParams input) {
        // The exit params are ignored, so null and non-null input behave the same.
        popToCardDetails();
    }

    @Override
    @kotlin.Deprecated(message = "Use 'navigate: ChangePinSuccessScreenExitParams?' instead")
    public void navigate() {
        popToCardDetails();
    }
}
