package com.galdalor.android.retail.journey.payments;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

/**
 * Forwards the controller, i and payment data unchanged to the default select-from-party action.
 */
public final class SelectFromPartyNavigation implements SelectFromPartyNavigationAction {
    @Override
    public void navigate(NavController navController, int i, PaymentData paymentData) {
        DefaultActionsKt$getDefaultSelectFromPartyNavigationAction$1$1$1.navigate(navController, i, paymentData);
    }
}
