package com.galdalor.android.retail.journey.payments;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;

import kotlin.TuplesKt;

/**
 * The default action: navigates to destinationId with the payload as its arguments, under the
 * keys the journey's screens read.
 */
public final class ReviewNavigation implements ReviewNavigationAction {
    @Override
    public void navigate(NavController navController, int destinationId, PaymentOrder paymentOrder, PaymentOrderResponse paymentOrderResponse) {
        navController.navigate(destinationId, BundleKt.bundleOf(TuplesKt.to("payment-order", paymentOrder), TuplesKt.to("payment-order-response", paymentOrderResponse)));
    }
}
