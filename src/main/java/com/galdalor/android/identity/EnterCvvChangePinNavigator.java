package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.entercvv.EnterCvvChangePinScreen;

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
        // The action id starts from card details. NavController.navigate throws
        // IllegalArgumentException when the current destination has no such action, so this must
        // be called while that screen is showing.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_enterCvvChangePin, EnterCvvChangePinScreen.m0.a(enterCvvChangePinScreenArgs));
    }
}
