package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.PaymentJourneyArgumentsKt;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for paying into the product (pay and pay loan actions): the product is the fixed to
 * party and the amount, when known, is pre-filled. Stateless; use INSTANCE.
 */
public final class PayJourneyArgumentsFactory implements PaymentArgumentsFactory {
    @NotNull
    public static final PayJourneyArgumentsFactory INSTANCE = new PayJourneyArgumentsFactory();

    private PayJourneyArgumentsFactory() {
    }

    @Override
    @NotNull
    public PaymentJourneyArguments createPaymentArguments(@NotNull PaymentParty paymentParty, @Nullable Amount amount) {
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        return PaymentJourneyArgumentsKt.PaymentJourneyArguments(new PaymentArgumentsInitializer(paymentParty, amount));
    }
}
