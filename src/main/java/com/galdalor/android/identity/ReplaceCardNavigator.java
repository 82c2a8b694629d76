/*
 * Handles the exit from the card-details select-reason step by navigating to the replace-card
 * screen. It wraps the exit parameters in a ReplaceCardParamsConfigurator and builds replace-card
 * select-reason params from it. It turns those into navigation arguments and follows the
 * card-details-to-replace-card action on the held NavController.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;


import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardNavigator implements ReplaceCardSelectReasonExitCallback {
    @NotNull
    private final NavController navController;

    public ReplaceCardNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onResult(@NotNull CardDetailsOnReplaceCardSelectReasonExitParams cardDetailsOnReplaceCardSelectReasonExitParams) {
        Intrinsics.checkNotNullParameter(cardDetailsOnReplaceCardSelectReasonExitParams, "cardDetailsScreenSelectReasonExitParams");
        // The controller's current destination must know this action; otherwise NavController
        // throws.
        this.navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_cardDetails_to_replaceCard,
                CardManagementNavigator.replaceCardArguments(ReplaceCardSelectReasonParamsDsl.replaceCardSelectReasonParams(new ReplaceCardParamsConfigurator(cardDetailsOnReplaceCardSelectReasonExitParams))));
    }
}
