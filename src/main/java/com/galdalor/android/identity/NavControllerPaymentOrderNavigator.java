/*
 * Payment-order navigator that goes back by calling navigateUp on a NavController. The controller
 * comes from a supplier called on each navigation, so it is fetched when needed, not at
 * construction.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerPaymentOrderNavigator implements PaymentOrderNavigator {
    @NotNull
    private final Function0 navController;

    public NavControllerPaymentOrderNavigator(@NotNull Function0 navController) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.navController = navController;
    }

    @Override
    public void navigateBack(@NotNull PaymentOrderViewData paymentOrderViewData) {
        Intrinsics.checkNotNullParameter(paymentOrderViewData, "paymentOrderViewData");
        ((NavController) this.navController.invoke()).navigateUp();
    }
}
