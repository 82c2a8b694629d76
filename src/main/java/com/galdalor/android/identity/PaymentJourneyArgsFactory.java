/*
 * A single shared factory turns a payment party and an optional amount into
 * PaymentJourneyArguments. It delegates construction to the PaymentJourneyArguments builder
 * function, passing a PaymentArgumentsConfigurer that carries both values.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.PaymentJourneyArgumentsKt;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentJourneyArgsFactory implements PaymentArgumentsFactory {
    @NotNull
    public static final PaymentJourneyArgsFactory INSTANCE = new PaymentJourneyArgsFactory();

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private PaymentJourneyArgsFactory() {
    }

    @Override
    @NotNull
    public PaymentJourneyArguments createPaymentArguments(@NotNull PaymentParty paymentParty, @Nullable Amount amount) {
        // Only the party is checked; a null amount goes on to the configurer unchanged.
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        return PaymentJourneyArgumentsKt.PaymentJourneyArguments(new PaymentArgumentsConfigurer(paymentParty, amount));
    }
}
