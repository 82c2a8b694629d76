package com.galdalor.android.identity;

import android.os.Bundle;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the "payment-order" parcelable from the fragment's argument bundle each time it is
 * invoked. It returns null when the fragment has no arguments or the key is absent.
 */
public final class PaymentOrderArgument extends Lambda implements Function0 {
    final PaymentCompleteFragment $this_arguments;

    public PaymentOrderArgument(PaymentCompleteFragment fragment) {
        super(0);
        this.$this_arguments = fragment;
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public final PaymentOrder invoke() {
        Bundle arguments = this.$this_arguments.getArguments();
        if (arguments != null) {
            // The cast fails with a ClassCastException if the key holds some other Parcelable
            // type.
            return (PaymentOrder) arguments.getParcelable("payment-order");
        }
        return null;
    }
}
