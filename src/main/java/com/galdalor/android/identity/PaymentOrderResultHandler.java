/*
 * Two-argument callback that receives a payment order and its response. If the review fragment
 * reports the payment valid, it navigates forward through the fragment's review navigation action,
 * passing the nav controller, the step's destination and both objects. Otherwise it passes the nav
 * controller to the payment router's onExit, and the order and response are not used.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.payments.model.PaymentOrder;
import com.galdalor.android.retail.journey.payments.model.PaymentOrderResponse;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentOrderResultHandler extends Lambda implements Function2 {
    final PaymentReviewFragment fragment;

    public PaymentOrderResultHandler(PaymentReviewFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final void navigateToResult(@NotNull PaymentOrder paymentOrder, @NotNull PaymentOrderResponse paymentOrderResponse) {
        Intrinsics.checkNotNullParameter(paymentOrder, "paymentOrder");
        Intrinsics.checkNotNullParameter(paymentOrderResponse, "paymentOrderResponse");
        // The validity check runs at callback time, so the fragment's state at that moment decides
        // between moving on and exiting.
        if(PaymentReviewFragment.isPaymentValid(this.fragment)) {
            PaymentReviewFragment.getReviewNavigationAction(this.fragment).navigate(FragmentKt.findNavController(this.fragment), PaymentStepFragment.navigationDestination$default(this.fragment, 0, 1, null), paymentOrder, paymentOrderResponse);
        } else {
            PaymentRouter paymentRouter = PaymentReviewFragment.getPaymentRouter(this.fragment);
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host, on either path.
            NavController navController = FragmentKt.findNavController(this.fragment);
            paymentRouter.onExit(navController);
        }

    }

    @Override
    public Object invoke(Object paymentOrder, Object paymentOrderResponse) {
        // Arguments of the wrong types throw ClassCastException here. Null arguments pass the
        // casts and are rejected by navigateToResult's checks.
        this.navigateToResult((PaymentOrder)paymentOrder, (PaymentOrderResponse)paymentOrderResponse);
        return Unit.INSTANCE;
    }
}
