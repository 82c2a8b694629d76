package com.galdalor.android.retail.journey.payments;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

/**
 * Forwards the controller, i and payment data unchanged to the default form select-to-party
 * action.
 */
public final class FormSelectToPartyNavigation implements FormSelectToPartyNavigationAction {
    @Override
    public void navigate(NavController navController, int i, PaymentData paymentData) {
        DefaultActionsKt$getDefaultFormSelectToPartyNavigationAction$1$1$1.navigate(navController, i, paymentData);
    }
}
