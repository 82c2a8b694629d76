/*
 * A one-argument lambda that fills a PaymentOrdersPost.Builder for a single payment from a
 * reference string and a PaymentOrder. invoke casts its argument to the builder, runs configure,
 * and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.paymentorderclient2.model.AccountIdentificationKt;
import com.galdalor.android.client.paymentorderclient2.model.InitiateTransactionKt;
import com.galdalor.android.client.paymentorderclient2.model.PaymentMode;
import com.galdalor.android.client.paymentorderclient2.model.PaymentOrdersPost;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderRequestInitializer extends Lambda implements Function1 {
    final PaymentOrder paymentOrder;
    final String reference;

    @Override
    public Object invoke(Object o) {
        configure((PaymentOrdersPost.Builder) o);
        return Unit.INSTANCE;
    }

    public PaymentOrderRequestInitializer(String str, PaymentOrder paymentOrder) {
        super(1);
        this.reference = str;
        this.paymentOrder = paymentOrder;
    }

    public final void configure(@NotNull PaymentOrdersPost.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$PaymentOrdersPost");
        // Passes the builder, in turn, the reference, PaymentMode.SINGLE and the schedule as
        // converted by PaymentScheduleMapper.toLocalDate. It then passes two nested values, built
        // by handing initializers over the same PaymentOrder to AccountIdentificationKt.a and
        // InitiateTransactionKt.a.
        builder.B(this.reference);
        builder.z(PaymentMode.SINGLE);
        builder.D(PaymentScheduleMapper.toLocalDate(this.paymentOrder.getPaymentSchedule()));
        builder.x(AccountIdentificationKt.a(new OriginatorAccountInitializer(this.paymentOrder)));
        builder.H(InitiateTransactionKt.a(new PaymentOrderInitiator(this.paymentOrder)));
    }
}
