/*
 * A stateless singleton that turns a payment party into payment journey arguments.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.PaymentJourneyArgumentsKt;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentJourneyArgumentsFactory implements PaymentArgumentsFactory {

    /**
     * The only instance, because the constructor is private.
     */
    @NotNull
    public static final PaymentJourneyArgumentsFactory INSTANCE = new PaymentJourneyArgumentsFactory();

    private PaymentJourneyArgumentsFactory() {
    }

    /**
     * Wraps paymentParty in a new PaymentArgumentsConfigurer and builds the arguments through the
     * PaymentJourneyArguments builder function. The party must not be null, which the first check
     * enforces.
     */
    @Override
    @NotNull
    public PaymentJourneyArguments createPaymentArguments(@NotNull PaymentParty paymentParty, @Nullable Amount amount) {
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        return PaymentJourneyArgumentsKt.PaymentJourneyArguments(new PaymentArgumentsConfigurer(paymentParty, null));
    }
}
