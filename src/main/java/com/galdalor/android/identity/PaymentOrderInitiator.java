/*
 * Configures an InitiateTransaction builder from a captured PaymentOrder. The order's amount is
 * converted through AmountMapper, and two nested objects are made by helper functions that each
 * receive an order-bound lambda. The memo is copied unchanged, and invoke casts its argument and
 * delegates.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.InitiateCounterpartyAccountKt;
import com.galdalor.android.client.paymentorderclient2.model.InitiateTransaction;
import com.galdalor.android.client.paymentorderclient2.model.InvolvedPartyKt;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderInitiator extends Lambda implements Function1 {
    final PaymentOrder order;

    public PaymentOrderInitiator(PaymentOrder paymentOrder) {
        super(1);
        this.order = paymentOrder;
    }

    public final void buildInitiateTransaction(@NotNull InitiateTransaction.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$InitiateTransaction");
        builder.F(AmountMapper.map(this.order.getAmount()));
        // Both nested lambdas hold the same order instance, so the involved party and the
        // counterparty account are derived from one order.
        builder.x(InvolvedPartyKt.a(new InvolvedPartyBuilderLambda(this.order)));
        builder.z(InitiateCounterpartyAccountKt.a(new PaymentOrderCounterpartyConfigurer(this.order)));
        builder.P(this.order.getMemo());
    }

    @Override
    public Object invoke(Object o) {
        buildInitiateTransaction((InitiateTransaction.Builder) o);
        return Unit.INSTANCE;
    }
}
