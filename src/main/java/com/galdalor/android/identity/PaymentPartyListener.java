/*
 * Account click listener that passes the selected payment party, plus an optional second party, to
 * the owning fragment's internal party selection.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.payments.model.PaymentParty;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPartyListener implements AccountsAdapter2.OnAccountClickListener {
    final RetailPaymentPartySelectionFragment owner;

    public PaymentPartyListener(RetailPaymentPartySelectionFragment paymentPartySelectionFragment2) {
        this.owner = paymentPartySelectionFragment2;
    }

    @Override
    public void onAccountSelected(@NotNull PaymentParty paymentParty, @Nullable PaymentParty paymentParty2) {
        // Only the first party is checked for null. The second may be null and is passed on
        // unchanged.
        Intrinsics.checkNotNullParameter(paymentParty, "paymentParty");
        RetailPaymentPartySelectionFragment.applyInternalPartySelectionFor(this.owner, paymentParty, paymentParty2);
    }
}
