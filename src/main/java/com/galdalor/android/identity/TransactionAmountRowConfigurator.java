/*
 * Builder block that fills a transaction detail text row with the translated amount title and the
 * row model's amount formatted as money.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionAmountRowConfigurator extends Lambda implements Function1 {
    final TransactionItem2 rowModel;

    public TransactionAmountRowConfigurator(TransactionItem2 rowModel) {
        // Arity one matches Function1; invoke returns Unit after configuring.
        super(1);
        this.rowModel = rowModel;
    }

    public final void configure(@NotNull TransactionDetailsGenericTextRow.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionDetailsGenericTextRow");
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transaction_detail_title_amount));
        // A missing amount, or a null from the formatter, becomes empty constant text instead of
        // null, so the row always gets a value.
        Amount2 amount = NumberConverter.amountOf(this.rowModel);
        String text = amount != null ? AmountFormatter2.formatMoneyValue(amount) : null;
        builder.setText2(new DeferredText.Constant(text == null ? "" : text));
    }

    @Override
    public Object invoke(Object builder) {
        configure((TransactionDetailsGenericTextRow.Builder) builder);
        return Unit.INSTANCE;
    }
}
