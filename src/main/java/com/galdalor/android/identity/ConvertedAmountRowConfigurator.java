/*
 * Fills one transaction-details text row with the converted-amount label from string resources and
 * the transaction's money value, formatted as constant text. invoke is the Function1 entry point:
 * it casts its argument to the row builder, configures the row and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConvertedAmountRowConfigurator extends Lambda implements Function1 {
   final Amount2 transaction;

   public ConvertedAmountRowConfigurator(final Amount2 transaction) {
      super(1);
      this.transaction = transaction;
   }

   @Override
   public Object invoke(Object builder) {
      // An argument of any other type fails here with a ClassCastException.
      this.configureRow((TransactionDetailsGenericTextRow.Builder)builder);
      return Unit.INSTANCE;
   }

   public final void configureRow(@NotNull TransactionDetailsGenericTextRow.Builder $this$TransactionDetailsGenericTextRow) {
      Intrinsics.checkNotNullParameter($this$TransactionDetailsGenericTextRow, "$this$TransactionDetailsGenericTextRow");
      $this$TransactionDetailsGenericTextRow.setText(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_convertedAmount));
      // The amount is formatted once, when the row is configured.
      $this$TransactionDetailsGenericTextRow.setValue(new DeferredText.Constant(AmountFormatter2.formatMoneyValue(this.transaction)));
   }
}
