/*
 * Handles the exit of the PIN request journey by navigating to its success screen. The exit
 * parameters go into a RequestPinSuccessParamsInitializer, SuccessScreenConfigs turns that into a
 * config, and RequestPinSuccessScreen.Companion.newInstance builds the arguments passed with the
 * navigation action.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.cardsmanagement.R;
import com.galdalor.android.retail.journey.cardsmanagement.success.RequestPinSuccessScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPinSuccessNavigator implements RequestPinExitCallback {

    @NotNull
    private final NavController navController;

    public RequestPinSuccessNavigator(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateToSuccess(@NotNull RequestPinExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        // NavController.navigate throws if this action id cannot be reached from the current
        // destination.
        navController.navigate(R.id.cardsManagementJourney_action_requestPin_to_requestPinSuccess,
                RequestPinSuccessScreen.Companion.newInstance(
                        SuccessScreenConfigs.buildConfig(new RequestPinSuccessParamsInitializer(exitParams))));
    }
}
