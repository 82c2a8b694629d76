package com.galdalor.android.retail.journey.payments;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

/**
 * Forwards the controller, i and payment data unchanged to the default add-contact-complete
 * action.
 */
public final class AddContactCompleteNavigation implements AddContactCompleteNavigationAction {
    @Override
    public void navigate(NavController navController, int i, PaymentData paymentData) {
        DefaultActionsKt$getDefaultAddContactCompleteNavigationAction$1$1$1.navigate(navController, i, paymentData);
    }
}
