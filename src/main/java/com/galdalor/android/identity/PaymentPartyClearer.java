/*
 * No-argument action that clears the chosen recipient on a payment party selector view. It takes
 * the view's payment data and sets its to-party to null. It then resets the to-account section
 * with the captured configuration and finally posts the view's payment data.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PaymentOptionConfiguration;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.form.view.PaymentPartySelectorView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentPartyClearer extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }

    public final void clearToParty() {
        PaymentData data = PaymentPartySelectorView.getPaymentData(this.view);
        if (data == null) {
            // Null payment data means the view's late-initialised property was never set. This
            // raises UninitializedPropertyAccessException, so nothing below runs.
            Intrinsics.throwUninitializedPropertyAccessException("paymentData");
            data = null;
        }
        data.setToParty(null);
        PaymentPartySelectorView.setupToAccountFor(this.view, null, this.configuration);
        // Posting comes after both changes, so what is posted already has the to-party cleared.
        PaymentPartySelectorView.postPaymentDataOf(this.view);
    }
}
