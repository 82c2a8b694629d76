/*
 * Two-argument function that, given a payment order and its id, asks the PaymentFormFragment's
 * view model to check the payment status using the journey configuration's status-check settings.
 * The result is observed with the observer from PaymentEventRouter.recipientObserver.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderStatusAction extends Lambda implements Function2 {
    final PaymentFormFragment fragment;

    public PaymentOrderStatusAction(PaymentFormFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void observePaymentStatus(@NotNull PaymentOrder paymentOrder, @NotNull String paymentOrderId) {
        Intrinsics.checkNotNullParameter(paymentOrder, "paymentOrder");
        Intrinsics.checkNotNullParameter(paymentOrderId, "paymentOrderId");
        // The observation is bound to the fragment's view lifecycle owner, so this must run while
        // the view exists; observation stops when the view is destroyed.
        PaymentFormFragment.accessViewModel(this.fragment).checkPaymentStatus(PaymentFormFragment.accessJourneyConfiguration(this.fragment).getPaymentStatusCheckConfiguration(), paymentOrder, paymentOrderId).observe(this.fragment.getViewLifecycleOwner(), PaymentEventRouter.recipientObserver(this.fragment));
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        observePaymentStatus((PaymentOrder)p1, (String)p2);
        return Unit.INSTANCE;
    }
}
