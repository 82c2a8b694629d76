package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row builder lambda that applies the transaction details text style and sets fixed text.
 */
public final class TransactionDetailsRowConfigurator extends Lambda implements Function1 {
   final TransactionsConfiguration source;
   final String text;

   public TransactionDetailsRowConfigurator(TransactionsConfiguration source, String text) {
      super(1);
      this.source = source;
      this.text = text;
   }

   public final void configureRow(@NotNull GenericTextRow.Builder $this$TransactionDetailsGenericTextRow) {
      Intrinsics.checkNotNullParameter($this$TransactionDetailsGenericTextRow, "$this$TransactionDetailsGenericTextRow");
      $this$TransactionDetailsGenericTextRow.setTextStyle(this.source.getTransactionDetailsScreen().getTextStyle());
      // DeferredText.Constant shows the string as given, with no resource lookup.
      $this$TransactionDetailsGenericTextRow.setText(new DeferredText.Constant(this.text));
   }

   @Override
   public Object invoke(Object o) {
      configureRow((GenericTextRow.Builder) o);
      return Unit.INSTANCE;
   }
}
