package com.galdalor.android.identity;

import android.os.Bundle;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the request-PIN flow of a card from the card details screen: its first step, the CVV
 * check (EnterCvvRequestPinScreen), with the card.
 */
public final class RequestPinNavigator {
    @NotNull
    private final NavController navController;

    public RequestPinNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    public final void navigateToRequestPin(@NotNull CardDetailsOnRequestPinExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // The arguments go under the key EnterCvvRequestPinScreen reads (its EXTRA_KEY, as its toBundle
        // stores them).
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardsmanagement_journey_cvv_request_pin_screen_extra_key", new EnterCvvRequestPinScreenArgs(exitParams.getCard()));
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_enterCvvRequestPin, bundle);
    }
}
