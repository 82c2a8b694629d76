/*
 * A bound function reference to PaymentOptionSelectionFragment.onPaymentOptionSelection. The
 * constructor takes the fragment as receiver, and invoke casts its argument to PaymentOption,
 * forwards it and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.configuration.PaymentOption;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionSelectionAdapter
extends KotlinFunctionReference implements Function1 {
    public PaymentOptionSelectionAdapter(Object object) {
        // The name and JVM signature given to the base class describe the target method for Kotlin
        // reflection and equality, so they must match that method exactly.
        super(1, object, PaymentOptionSelectionFragment.class, "onPaymentOptionSelection", "onPaymentOptionSelection(Lcom/galdalor/android/retail/journey/payments/configuration/PaymentOption;)V", 0);
    }

    public final void selectPaymentOption(@NotNull PaymentOption paymentOption) {
        Intrinsics.checkNotNullParameter(paymentOption, "p0");
        ((PaymentOptionSelectionFragment)this.receiver).onPaymentOptionSelection(paymentOption);
    }

    @Override
    public Object invoke(Object object) {
        this.selectPaymentOption((PaymentOption) object);
        return Unit.INSTANCE;
    }
}
