/*
 * Lazily builds the payment options adapter for a PaymentOptionSelectionFragment. Clicks are wired
 * back to the fragment, and the adapter is filled from the fragment's payment data and
 * configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentOptionsProvider extends Lambda implements Function0 {
    final PaymentOptionSelectionFragment owner;

    public PaymentOptionsProvider(PaymentOptionSelectionFragment paymentOptionSelectionFragment) {
        super(0);
        this.owner = paymentOptionSelectionFragment;
    }

    @Override
    @NotNull
    public final PaymentOptionsAdapter invoke() {
        // The adapter gets a click listener bound to the fragment, plus the fragment's payment
        // data and configuration.
        PaymentOptionsAdapter adapter = new PaymentOptionsAdapter(new PaymentOptionClickListener(this.owner),
                PaymentOptionSelectionFragment.getPaymentData(this.owner),
                PaymentOptionSelectionFragment.getConfiguration(this.owner));
        PaymentOptionSelectionFragment owner = this.owner;
        // The current selection and the option list are submitted before returning, so the adapter
        // has content on first display. The list is built from the payment data and the
        // configuration's payment option settings.
        adapter.submit(PaymentOptionSelectionFragment.getSelectedOption(owner),
                PaymentOptionsBuilder.build(PaymentOptionSelectionFragment.getPaymentData(owner),
                        PaymentOptionSelectionFragment.getConfiguration(owner).getPaymentOptionConfiguration()));
        return adapter;
    }
}
