/*
 * Supplies a payment step fragment's payment data. It reads the parcelable under the
 * payment-data-model argument key; without arguments or a stored value, it creates new data.
 * Either way, the payment type comes from the fragment's configuration when missing.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import com.galdalor.android.retail.journey.payments.form.model.PaymentData;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentDataProvider extends Lambda implements Function0 {
    final PaymentStepFragment this$0;

    public PaymentDataProvider(PaymentStepFragment paymentStepFragment) {
        super(0);
        this.this$0 = paymentStepFragment;
    }

    @Override
    @NotNull
    public final PaymentData invoke() {
        Bundle arguments = this.this$0.getArguments();
        PaymentData payment;
        if (arguments != null) {
            payment = (PaymentData) arguments.getParcelable("payment-data-model");
            if (payment != null) {
                // A type already present is kept. Only null is replaced, and the parceled object
                // itself is changed and returned.
                if (payment.getPaymentType() == null) {
                    payment.setPaymentType(this.this$0.getConfiguration().getPaymentType());
                }
                return payment;
            }
        }
        payment = new PaymentData();
        payment.setPaymentType(this.this$0.getConfiguration().getPaymentType());
        return payment;
    }
}
