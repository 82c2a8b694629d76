/*
 * Builder block for InitiateCounterpartyAccount that copies the counterparty from a captured
 * PaymentOrder. The identification is built by a nested IdentificationConfigurer over the same
 * order, and the name comes from the order's toParty.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.IdentificationKt;
import com.galdalor.android.client.paymentorderclient2.model.InitiateCounterpartyAccount;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderCounterpartyConfigurer extends Lambda implements Function1 {
    final PaymentOrder order;

    public PaymentOrderCounterpartyConfigurer(PaymentOrder paymentOrder) {
        super(1);
        this.order = paymentOrder;
    }

    public final void configure(@NotNull InitiateCounterpartyAccount.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$InitiateCounterpartyAccount");
        // Identification is set before the name. Both read the order when the block runs, not when
        // the block is created, and getToParty must yield a party for the name line to succeed.
        builder.setIdentification(IdentificationKt.buildIdentification(new IdentificationConfigurer(this.order)));
        builder.setName(this.order.getToParty().getName());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        configure((InitiateCounterpartyAccount.Builder) obj);
        return Unit.INSTANCE;
    }
}
