package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class TransactionAmountRowConfigurator extends LambdaBase implements SingleArgBlock {
    final TransactionItem2 rowModel;

    public TransactionAmountRowConfigurator(TransactionItem2 rowModel) {
        super(1);
        this.rowModel = rowModel;
    }

    public final void configure(@NotNull TransactionDetailsGenericTextRow.Builder builder) {
        KotlinChecks.checkParameter(builder, "$this$TransactionDetailsGenericTextRow");
        builder.setTitle(new DeferredText.Resource(com.galdalor.zaldedor_translations.R.string.transaction_detail_title_amount, null, 2, null));
        Amount2 amount = NumberConverter.amountOf(this.rowModel);
        // With no amount the text becomes empty rather than null, so the builder always receives a
        // text.
        String text = amount != null ? AmountFormatter2.formatMoneyValue(amount) : null;
        builder.setText2(new DeferredText.a(text == null ? "" : text));
    }

    @Override
    public Object invoke(Object builder) {
        configure((TransactionDetailsGenericTextRow.Builder) builder);
        return KotlinUnit.UNIT;
    }
}
