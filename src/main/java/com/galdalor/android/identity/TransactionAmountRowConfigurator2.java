/*
 * Fills a transaction details amount row builder: the label comes from the configured instructed
 * amount title, the amount is the captured value, and the currency code is taken from the
 * transaction's instructed amount. As a one-argument Function1, it fits
 * TransactionDetailsAmountRowBuilder.build, which runs it on a fresh builder and then builds the
 * row.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;
import java.util.Currency;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionAmountRowConfigurator2 extends Lambda implements Function1 {
   final TransactionsConfig $this_configure;
   final BigDecimal $amount;
   final TransactionItem $variation;

   public TransactionAmountRowConfigurator2(TransactionsConfig thisConfigure, BigDecimal amount, TransactionItem variation) {
      super(1);
      this.$this_configure = thisConfigure;
      this.$amount = amount;
      this.$variation = variation;
   }

   public final void configureRow(@NotNull TransactionDetailsAmountTextRow.Builder transaction) {
      Intrinsics.checkNotNullParameter(transaction, "$this$TransactionDetailsAmountTextRow");
      transaction.setLabel(this.$this_configure.getTransactionDetailsScreen().getInstructedAmountTitle());
      transaction.setAmount(this.$amount);
      // If either the instructed amount or its currency is missing, the currency code stays null,
      // which the row accepts.
      Amount2 instructed = this.$variation.getInstructedAmountCurrency();
      Currency currency = instructed != null ? instructed.getCurrency() : null;
      transaction.setCurrencyCode(currency != null ? currency.getCurrencyCode() : null);
   }

   @Override
   public Object invoke(Object row) {
      // Any argument other than a TransactionDetailsAmountTextRow.Builder throws
      // ClassCastException here.
      this.configureRow((TransactionDetailsAmountTextRow.Builder)row);
      return Unit.INSTANCE;
   }
}
