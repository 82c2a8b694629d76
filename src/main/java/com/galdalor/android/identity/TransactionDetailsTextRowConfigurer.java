package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsTextRowConfigurer extends Lambda implements Function1 {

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
        builder.setText2(new DeferredText.Constant(transaction.getDescription()));
    }

    @Override
    public Object invoke(Object o) {
        configure((TransactionDetailsGenericTextRow.Builder) o);
        return Unit.INSTANCE;
    }
}
