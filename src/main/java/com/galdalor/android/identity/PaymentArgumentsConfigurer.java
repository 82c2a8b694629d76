/*
 * A one-argument function used as the builder block for PaymentJourneyArguments. It marks the from
 * party as not selectable and presets the payment data with the captured party and amount. invoke
 * casts its argument to the Builder, applies configure and returns Unit. The party and amount are
 * captured at construction, so every use of the same instance presets the same values.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.PaymentJourneyArguments;
import com.galdalor.android.retail.journey.payments.form.model.PaymentData;
import com.galdalor.android.retail.journey.payments.model.Amount;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentArgumentsConfigurer extends Lambda implements Function1 {
    final PaymentParty party;
    final Amount amount;

    public PaymentArgumentsConfigurer(PaymentParty paymentParty, Amount amount) {
        super(1);
        this.party = paymentParty;
        this.amount = amount;
    }

    public final void configure(@NotNull PaymentJourneyArguments.Builder paymentJourneyArguments) {
        Intrinsics.checkNotNullParameter(paymentJourneyArguments, "$this$PaymentJourneyArguments");
        // Selection is turned off before the payment data is preset; both are plain setters on the
        // builder, so the builder holds the final values.
        paymentJourneyArguments.setFromPartyIsSelectable(false);
        // Only party and amount are filled in; the other PaymentData values keep their defaults.
        paymentJourneyArguments.setPaymentData(new PaymentData(this.party, null, this.amount));
    }

    @Override
    public Object invoke(Object o) {
        configure((PaymentJourneyArguments.Builder) o);
        return Unit.INSTANCE;
    }
}
