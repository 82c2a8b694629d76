/*
 * Three-argument lambda that submits a payment order through the journey state of the captured
 * PaymentReviewFragment. The generic invoke casts its arguments to PaymentOrder,
 * PaymentOrderResponse and PaymentParty in that order. It then calls observePayment, which rejects
 * any null argument, and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function3;
import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;
import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderObserver extends Lambda implements Function3 {
    final PaymentReviewFragment fragment;

    public PaymentOrderObserver(PaymentReviewFragment paymentReviewFragment) {
        super(3);
        this.fragment = paymentReviewFragment;
    }

    public final void observePayment(@NotNull PaymentOrder paymentOrder, @NotNull PaymentOrderResponse paymentOrderResponse, @NotNull PaymentParty paymentParty) {
        Intrinsics.checkNotNullParameter(paymentOrder, "paymentOrder");
        Intrinsics.checkNotNullParameter(paymentOrderResponse, "paymentOrderResponse");
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        // Each call submits a new order and attaches a fresh observer from
        // PaymentEventRouter.saveResultObserver, bound to the fragment's view lifecycle owner
        // rather than the fragment's own lifecycle.
        PaymentReviewFragment.getJourneyState(this.fragment).submitPaymentOrder(paymentOrder, paymentOrderResponse, paymentParty).observe(this.fragment.getViewLifecycleOwner(), PaymentEventRouter.saveResultObserver(this.fragment));
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        observePayment((PaymentOrder) obj, (PaymentOrderResponse) obj2, (PaymentParty) obj3);
        return Unit.INSTANCE;
    }
}
