/*
 * Supplies the credit/debit filter screen's launch parameters when invoked. It reads a Parcelable
 * stored under a fixed key in the fragment's arguments and casts it to
 * TransactionsFilterEntryParams. requireArguments throws if the fragment has no arguments bundle,
 * and a missing entry raises IllegalStateException.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterArgsProvider extends Lambda implements
    Function0 {
  public FilterArgsProvider(TransactionCreditDebitFilterScreen screen) {
    super(0);
    this.screen = screen;
  }

  @Override
  @NotNull
  public final TransactionsFilterEntryParams invoke() {
    Parcelable it = screen.requireArguments()
        .getParcelable("com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen.args");
    if (it == null) {
      throw new IllegalStateException("Required value was null.".toString());
    } else {
      // A different Parcelable type stored under the key makes this cast throw ClassCastException.
      return (TransactionsFilterEntryParams)it;
    }
  }

  final TransactionCreditDebitFilterScreen screen;
}
