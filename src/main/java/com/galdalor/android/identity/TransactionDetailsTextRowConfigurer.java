package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;

public final class TransactionDetailsTextRowConfigurer extends LambdaBase implements SingleArgBlock {

    public TransactionDetailsTextRowConfigurer(TransactionsConfiguration transactionsConfiguration, TransactionItem2 transactionItem) {
        super(1);
        this.presenter = transactionsConfiguration;
        this.transaction = transactionItem;
    }

    final TransactionsConfiguration presenter;
    final TransactionItem2 transaction;

    /**
     * Labels the row with the configured description label and shows the transaction's description
     * as literal text. Both are read when the block runs, not at construction.
     */
    public final void configure(@NotNull TransactionDetailsGenericTextRow.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionDetailsGenericTextRow");
        builder.setLabel(this.presenter.getTransactionDetailsScreen().getDescriptionLabel());
        builder.setText2(new DeferredText.a(transaction.getDescription()));
    }

    @Override
    public Object invoke(Object o) {
        configure((TransactionDetailsGenericTextRow.Builder) o);
        return KotlinUnit.INSTANCE;
    }
}
