/*
 * Handles a ReplaceCardNoAddressFoundExitParams result by navigating along the
 * action_bottomMenuScreen_to_contactForm action of a NavController held from construction. The
 * params are only checked for null, and their contents never affect where navigation goes.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToContactFormAction implements ExitParamsHandler {
    @NotNull
    private final NavController navController;

    public NavigateToContactFormAction(@NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void onResult(@NotNull ReplaceCardNoAddressFoundExitParams exitParams) {
        Intrinsics.checkNotNullParameter(exitParams, "exitParams");
        this.navController.navigate(com.zaldedor.mobile.R.id.action_bottomMenuScreen_to_contactForm);
    }
}
