/*
 * Preconfigures payment journey arguments with a fixed counterparty and amount.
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

public final class PaymentArgumentsInitializer extends Lambda implements Function1 {
    final PaymentParty party;
    final Amount amount;

    public PaymentArgumentsInitializer(PaymentParty party, Amount amount) {
        super(1);
        this.party = party;
        this.amount = amount;
    }

    public final void configure(@NotNull PaymentJourneyArguments.Builder $this$PaymentJourneyArguments) {
        Intrinsics.checkNotNullParameter($this$PaymentJourneyArguments, "$this$PaymentJourneyArguments");
        // Locks the counterparty so the form cannot switch it to another party.
        $this$PaymentJourneyArguments.setToPartyIsSelectable(false);
        // Only party and amount are supplied; the other slots keep their defaults.
        $this$PaymentJourneyArguments.setPaymentData(new PaymentData(null, party, amount));
    }

    @Override
    public Object invoke(Object p1) {
        // Runs the configuration on the builder and returns Unit, as the function interface
        // expects.
        configure((PaymentJourneyArguments.Builder) p1);
        return Unit.INSTANCE;
    }
}
