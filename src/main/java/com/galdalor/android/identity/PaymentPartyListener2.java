/*
 * Account click listener that forwards the chosen payment party, and an optional second party, to
 * the payment party selection fragment.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPartyListener2 implements AccountSelector.OnAccountClickListener {
    final RetailPaymentPartySelectionFragment presenter;

    public PaymentPartyListener2(RetailPaymentPartySelectionFragment paymentPartySelectionFragment2) {
        presenter = paymentPartySelectionFragment2;
    }

    @Override
    public void onAccountSelected(@NotNull PaymentParty paymentParty, @Nullable PaymentParty paymentParty2) {
        // Only the first party is checked for null. The second may be null and is passed on as it
        // is.
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        // The fragment's static helper takes the fragment as its first argument, so all handling
        // of the selection happens there.
        RetailPaymentPartySelectionFragment.applyConnectedPartySelectionFor(presenter, paymentParty, paymentParty2);
    }
}
