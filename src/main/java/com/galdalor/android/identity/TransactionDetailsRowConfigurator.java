/*
 * Builder block for a generic transaction details text row. It uses the currency exchange title
 * from a captured TransactionsConfig as the label and a captured string as a constant value.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsRowConfigurator extends Lambda implements Function1 {
   final TransactionsConfig source;
   final String text;

   public TransactionDetailsRowConfigurator(TransactionsConfig source, String text) {
      super(1);
      this.source = source;
      this.text = text;
   }

   public final void configureRow(@NotNull TransactionDetailsGenericTextRow.Builder $this$TransactionDetailsGenericTextRow) {
      Intrinsics.checkNotNullParameter($this$TransactionDetailsGenericTextRow, "$this$TransactionDetailsGenericTextRow");
      // The title is read from the config each time the block runs, not when the configurator is
      // created.
      $this$TransactionDetailsGenericTextRow.setText(this.source.getTransactionDetailsScreen().getCurrencyExchangeTitle());
      // The captured string is wrapped as DeferredText.Constant, so it is used exactly as given.
      $this$TransactionDetailsGenericTextRow.setValue(new DeferredText.Constant(this.text));
   }

   @Override
   public Object invoke(Object o) {
      configureRow((TransactionDetailsGenericTextRow.Builder) o);
      return Unit.INSTANCE;
   }
}
