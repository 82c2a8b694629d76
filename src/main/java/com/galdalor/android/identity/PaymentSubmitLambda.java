/*
 * One-argument callback that hands a payment order to the captured fragment's view model for
 * submission. invoke casts its argument, calls submitPayment and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentSubmitLambda extends Lambda implements Function1 {

    final UpcomingPaymentBaseFragment fragment;

    public PaymentSubmitLambda(UpcomingPaymentBaseFragment upcomingPaymentBaseFragment) {
        super(1);
        this.fragment = upcomingPaymentBaseFragment;
    }

    public final void submitPayment(@NotNull PaymentOrderViewData payment) {
        Intrinsics.checkNotNullParameter(payment, "payment");
        // The view model is fetched from the fragment on every call rather than cached.
        this.fragment.getViewModel().submitPayment(payment);
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument passes the cast but is rejected by the null check in submitPayment.
        submitPayment((PaymentOrderViewData) obj);
        return Unit.INSTANCE;
    }
}
