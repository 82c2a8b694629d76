package com.galdalor.android.retail.journey.payments;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import kotlin.TuplesKt;

/**
 * The default action: navigates to destinationId with the payload as its arguments, under the
 * keys the journey's screens read.
 */
public final class SecurityQuestionCompleteNavigation implements SecurityQuestionCompleteNavigationAction {
    @Override
    public void navigate(NavController navController, int destinationId, PaymentData paymentData) {
        navController.navigate(destinationId, BundleKt.bundleOf(TuplesKt.to("payment-data-model", paymentData)));
    }
}
