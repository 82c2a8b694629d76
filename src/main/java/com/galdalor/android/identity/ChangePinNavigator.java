/*
 * Handles exit from the enter-CVV step of the change PIN flow by navigating the held NavController
 * to the change PIN destination. The exit parameters become navigation arguments in three steps. A
 * ChangePinArgsConfigurer wraps them, ChangePinArgsFactory builds the args from it, and
 * ChangePinScreen.ArgsFactory packs those into the Bundle passed to navigate.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.changepin.ChangePinScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

final public class ChangePinNavigator implements CardsManagementViewModel {
    @NotNull
    private final NavController navController;

    public ChangePinNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onExit(@NotNull EnterCvvChangePinExitParams enterCvvChangePinScreenExitParams) {
        Intrinsics.checkNotNullParameter(enterCvvChangePinScreenExitParams, "enterCvvChangePinScreenExitParams");
        // The action id must be reachable from the controller's current destination, otherwise
        // NavController throws instead of navigating.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_enterCvvChangePin_to_changePin,
                ChangePinScreen.ArgsFactory.createArguments(ChangePinArgsFactory.create(new ChangePinArgsConfigurer(enterCvvChangePinScreenExitParams))));
    }
}
