package com.galdalor.android.retail.journey.payments;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;

/**
 * Forwards the controller, i and the order response unchanged to the default payment-complete
 * action.
 */
public final class PaymentCompleteNavigation implements PaymentCompleteNavigationAction {
    @Override
    public void navigate(NavController navController, int i, PaymentOrderResponse paymentOrderResponse) {
        DefaultActionsKt$getDefaultPaymentCompleteNavigationAction$1$1$1.navigate(navController, i, paymentOrderResponse);
    }
}
