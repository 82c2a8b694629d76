/*
 * Two-argument callback that receives a payment order and its response. If the owning payment form
 * fragment is editable, it navigates to the next form step; otherwise it exits the payment flow
 * through the fragment's router.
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

public final class PaymentOrderCallback extends Lambda implements Function2 {
    final PaymentFormFragment owner;

    public PaymentOrderCallback(PaymentFormFragment owner) {
        super(2);
        this.owner = owner;
    }

    public final void navigateAfterPayment(@NotNull PaymentOrder paymentOrder, @NotNull PaymentOrderResponse response) {
        Intrinsics.checkNotNullParameter(paymentOrder, "paymentOrder");
        Intrinsics.checkNotNullParameter(response, "paymentOrderResponse");
        // For editable forms, the fragment's navigation creator receives the nav controller, the
        // step built by createDestination, the order and the response.
        if (PaymentFormFragment.accessEditable(this.owner)) {
            PaymentStepCreator navigation = PaymentFormFragment.accessCreateNavigation(this.owner);
            NavController navController = FragmentKt.findNavController(this.owner);
            FormStep nextStep = PaymentStepFragment.createDestination(this.owner, 0, 1, null);
            navigation.navigate(navController, nextStep, paymentOrder, response);
        }
        else {
            // Non-editable forms ignore the order and response and hand only the nav controller to
            // the router's onExit.
            PaymentFormFragment.accessPaymentRouter(this.owner).onExit(FragmentKt.findNavController(this.owner));
        }
    }

    @Override
    public Object invoke(Object object, Object object1) {
        // Unchecked casts: arguments of any other type throw ClassCastException before any
        // navigation happens.
        navigateAfterPayment((PaymentOrder) object, (PaymentOrderResponse) object1);
        return Unit.INSTANCE;
    }

}
