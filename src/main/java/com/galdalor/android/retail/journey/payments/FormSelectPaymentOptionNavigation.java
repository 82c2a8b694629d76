package com.galdalor.android.retail.journey.payments;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

/**
 * Forwards the controller, i and payment data unchanged to
 * DefaultActionsKt$getDefaultFormSelectAmountOptionNavigationAction$1$1$1.
 */
public final class FormSelectPaymentOptionNavigation implements FormSelectPaymentOptionNavigationAction {
    @Override
    public void navigate(NavController navController, int i, PaymentData paymentData) {
        DefaultActionsKt$getDefaultFormSelectAmountOptionNavigationAction$1$1$1.navigate(navController, i, paymentData);
    }
}
