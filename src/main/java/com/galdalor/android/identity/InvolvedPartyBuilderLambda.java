/*
 * Builder block for an InvolvedParty that copies the name of the payment order's receiving party
 * onto the builder.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.InvolvedParty;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InvolvedPartyBuilderLambda extends Lambda implements Function1 {
    final PaymentOrder order;

    public InvolvedPartyBuilderLambda(PaymentOrder paymentOrder) {
        super(1);
        this.order = paymentOrder;
    }

    public final void applyToParty(@NotNull InvolvedParty.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$InvolvedParty");
        // Only the name is set; other builder fields keep their values. If getToParty returns
        // null, this call throws NullPointerException.
        builder.setName(this.order.getToParty().getName());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        applyToParty((InvolvedParty.Builder) obj);
        return Unit.INSTANCE;
    }
}
