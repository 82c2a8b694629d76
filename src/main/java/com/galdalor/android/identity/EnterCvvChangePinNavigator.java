/*
 * Routes to the enter-CVV change-PIN screen through a NavController, packing the screen arguments
 * into a Bundle.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class EnterCvvChangePinNavigator implements EnterCvvChangePinRouter {
    @NotNull
    private final NavController navController;

    public EnterCvvChangePinNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateToEnterCvvChangePin(@NotNull EnterCvvChangePinScreenArgs enterCvvChangePinScreenArgs) {
        Intrinsics.checkNotNullParameter(enterCvvChangePinScreenArgs, "enterCvvChangePinScreenArgs");
        // navigate with an action id resolves that id from the controller's current destination.
        // The call therefore works only while that destination defines the
        // card-details-to-enter-CVV action; otherwise NavController throws
        // IllegalArgumentException.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_enterCvvChangePin, enterCvvArguments(enterCvvChangePinScreenArgs));
    }

    /**
     * The enter-CVV screen's arguments, under the key EnterCvvChangePinScreen reads (its EXTRA_KEY, as its
     * createArguments stores them).
     */
    private static Bundle enterCvvArguments(@NotNull EnterCvvChangePinScreenArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("cardsmanagement_journey_cvv_check_screen_extra_key", args);
        return bundle;
    }
}
