package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies injection parameters built from the fragment's payment data.
 */
public final class ProviderLambda2 extends LambdaBase implements Function0 {

    final PaymentFormFragment owner;

    public ProviderLambda2(PaymentFormFragment paymentFormFragment) {
        super(0);

        owner = paymentFormFragment;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        // The payment data is read at each call, not when this object is created.
        return NavControllerHandles.parametersOf(PaymentFormFragment.accessPaymentData(owner));
    }
}
