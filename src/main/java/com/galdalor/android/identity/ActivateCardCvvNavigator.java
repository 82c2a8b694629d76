/*
 * Sends the user from the card-activation CVV step to its success screen once the step exits,
 * passing along the card taken from the exit parameters.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.activatecard.success.ActivateCardSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateCardCvvNavigator implements ActionHandler4 {
    @NotNull
    private final NavController navController;

    public ActivateCardCvvNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override // com.galdalor.android.identity.ActionHandler4
    public void handle(@NotNull ActivateCardCvvExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // Navigates with the action that leads from the CVV screen to the success screen. The
        // argument bundle comes from ArgsFactory and wraps only the card from exitParams, so
        // nothing else from the exit reaches the success screen.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_activateCardCvv_to_activateCardCvvSuccess, ActivateCardSuccessScreen.ArgsFactory.createArguments(new ActivateCardSuccessArgs(exitParams.getCard())));
    }
}
