/*
 * Supplies the PaymentOrderResponse held in the fragment's arguments under
 * "payment-order-response". It is read each time invoke runs.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderArgumentProvider extends Lambda implements Function0 {
    final PaymentCompleteFragment fragment;

    public PaymentOrderArgumentProvider(PaymentCompleteFragment paymentCompleteFragment) {
        super(0);
        this.fragment = paymentCompleteFragment;
    }

    @Override
    @Nullable
    public final PaymentOrderResponse invoke() {
        Bundle bundle = this.fragment.getArguments();
        // Yields null when the fragment has no arguments or the key is absent. A value of another
        // type under that key makes the cast throw.
        PaymentOrderResponse paymentOrderResponse = bundle == null ? null : (PaymentOrderResponse)bundle.getParcelable("payment-order-response");
        return paymentOrderResponse;
    }
}
