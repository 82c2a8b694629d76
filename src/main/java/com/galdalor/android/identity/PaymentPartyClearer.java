package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.form.view.PaymentPartySelectorView;

/**
 * Clears the chosen to-party, resets the to-account selector and posts the updated payment data.
 */
public final class PaymentPartyClearer extends LambdaBase implements Function0 {
    final PaymentPartySelectorView view;
    final PaymentOptionConfiguration configuration;

    public PaymentPartyClearer(PaymentPartySelectorView paymentPartySelectorView, PaymentOptionConfiguration paymentOptionConfiguration) {
        super(0);
        this.view = paymentPartySelectorView;
        this.configuration = paymentOptionConfiguration;
    }

    @Override
    public Object invoke() {
        clearToParty();
        return KotlinUnit.UNIT;
    }

    public final void clearToParty() {
        PaymentData data = PaymentPartySelectorView.getPaymentData(this.view);
        if (data == null) {
            Intrinsics.S("paymentData");
            data = null;
        }
        // Payment data is changed first so the data posted below already has no to-party.
        data.setToParty(null);
        // Null leaves the selector with no account chosen, under the given configuration.
        PaymentPartySelectorView.setupToAccountFor(this.view, null, this.configuration);
        PaymentPartySelectorView.postPaymentDataOf(this.view);
    }
}
