/*
 * Contract for building PaymentJourneyArguments from a payment party and an optional amount. A
 * null amount is allowed, while the party must be non-null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentArgumentsFactory {
    @NotNull
    public PaymentJourneyArguments createPaymentArguments(@NotNull PaymentParty paymentParty, @Nullable Amount amount);
}
