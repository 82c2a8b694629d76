/*
 * Supplies the block that fills an amount-row builder. invoke casts its argument and hands it to
 * configureRow, which sets the label, the amount and the currency code from the three values
 * captured at construction. The row is built only after this block returns, so the label and the
 * amount must be set here.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the running balance row: the details-screen label, the balance and the currency of the
 * transaction amount (the balance is in the account's currency).
 */
public final class TransactionDetailsAmountTextRowConfigurer extends Lambda implements Function1 {
   final TransactionsConfig configuration;
   final BigDecimal balance;
   final TransactionItem transaction;

   public TransactionDetailsAmountTextRowConfigurer(TransactionsConfig configuration, BigDecimal balance, TransactionItem transaction) {
      super(1);
      this.configuration = configuration;
      this.balance = balance;
      this.transaction = transaction;
   }

   public final void configureRow(@NotNull TransactionDetailsAmountTextRow.Builder row) {
      Intrinsics.checkNotNullParameter(row, "$this$TransactionDetailsAmountTextRow");
      row.setLabel(this.configuration.getTransactionDetailsScreen().getRunningBalanceTitle());
      row.setAmount(this.balance);
      // If the transaction has no amount currency, or that amount has no currency, the currency
      // code stays null.
      Amount2 amount = this.transaction.getTransactionAmountCurrency();
      Currency currency = amount != null ? amount.getCurrency() : null;
      row.setCurrencyCode(currency != null ? currency.getCurrencyCode() : null);
   }

   @Override
   public Object invoke(Object row) {
      // The cast throws ClassCastException for anything but an amount-row builder. Unit is
      // returned to satisfy Function1.
      this.configureRow((TransactionDetailsAmountTextRow.Builder) row);
      return Unit.INSTANCE;
   }
}
