package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class ConvertedAmountRowConfigurator extends Lambda implements Function1 {
   final Amount2 transaction;

   public ConvertedAmountRowConfigurator(final Amount2 transaction) {
      super(1);
      this.transaction = transaction;
   }

   @Override
   public Object invoke(Object builder) {
      // Returns Unit to meet the Function1 contract.
      this.configureRow((TransactionDetailsRow.Builder)builder);
      return KotlinUnit.UNIT;
   }

   public final void configureRow(@NotNull TransactionDetailsRow.Builder $this$TransactionDetailsGenericTextRow) {
      Intrinsics.checkNotNullParameter($this$TransactionDetailsGenericTextRow, "$this$TransactionDetailsGenericTextRow");
      // The label comes from a string resource; the value is the transaction amount formatted as
      // text.
      $this$TransactionDetailsGenericTextRow.setLabel(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transactions_details_labels_convertedAmount, null, 2, null));
      $this$TransactionDetailsGenericTextRow.setValue(new DeferredText.a(AmountFormatter2.formatMoneyValue(this.transaction)));
   }
}
