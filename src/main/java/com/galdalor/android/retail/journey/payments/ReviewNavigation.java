package com.galdalor.android.retail.journey.payments;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;

/**
 * Forwards the controller, i, the order and its response unchanged, in that order, to the default
 * review action.
 */
public final class ReviewNavigation implements ReviewNavigationAction {
    @Override
    public void navigate(NavController navController, int i, PaymentOrder paymentOrder, PaymentOrderResponse paymentOrderResponse) {
        DefaultActionsKt$getDefaultReviewNavigationAction$1$1$1.navigate(navController, i, paymentOrder, paymentOrderResponse);
    }
}
