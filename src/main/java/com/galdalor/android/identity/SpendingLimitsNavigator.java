/*
 * Moves the cards-management journey from the select-channel step to the select-frequency step
 * when the channel screen exits. The chosen channels travel in the frequency screen's argument
 * bundle.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.spendinglimits.selectfrequency.SpendingLimitsSelectFrequencyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpendingLimitsNavigator implements EventListener4 {
    @NotNull
    private final NavController navController;

    public SpendingLimitsNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onEvent(@NotNull SelectChannelExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // An empty selection causes no navigation at all. With two channels chosen, for example,
        // the bundle carries SelectFrequencyScreenArguments holding both, built by ARGS_BUILDER.
        if (!exitParams.getSelectedChannels().isEmpty()) {
            navController.navigate(com.galdalor.android.retail.journey.cardsmanagement.R.id.cardsManagementJourney_action_spendingLimitsSelectChannel_to_spendingLimitsSelectFrequency, SpendingLimitsSelectFrequencyScreen.ARGS_BUILDER.createBundle(new SelectFrequencyScreenArguments(exitParams.getSelectedChannels())));
        }
    }
}
