/*
 * Zero-argument function that reports whether the owning view model's args carry the DEBIT
 * credit/debit indicator. It re-reads the args on every call, so the answer follows any later
 * change to them.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IsDebitLambda extends Lambda implements Function0 {
    final CreditDebitViewModel owner;

    public IsDebitLambda(CreditDebitViewModel creditDebitViewModel) {
        super(0);
        this.owner = creditDebitViewModel;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        // Compares with == against the DEBIT constant, so a null indicator gives false.
        return Boolean.valueOf(CreditDebitViewModel.getArgs(this.owner).getCreditDebitIndicator() == CreditDebitIndicatorItem.DEBIT);
    }
}
