/*
 * Gets the TransactionsFilterEntryParams a TransactionAmountFilterScreen received in its fragment
 * arguments, reading them each time it is invoked.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionAmountFilterArgsProvider extends Lambda implements Function0 {
    final TransactionAmountFilterScreen screen;

    public TransactionAmountFilterArgsProvider(TransactionAmountFilterScreen transactionAmountFilterScreen) {
        super(0);
        this.screen = transactionAmountFilterScreen;
    }

    @Override
    @NotNull
    public final TransactionsFilterEntryParams invoke() {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // The key is the screen's full class name plus ".args", and whatever fills the bundle must
        // use the same string.
        Parcelable parcelable = this.screen.requireArguments()
                .getParcelable("com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen.args");
        // A missing entry throws here; a Parcelable of another type fails the cast below with
        // ClassCastException.
        if (parcelable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return (TransactionsFilterEntryParams) parcelable;
    }
}
