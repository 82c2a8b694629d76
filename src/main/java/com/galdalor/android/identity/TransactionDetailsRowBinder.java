/*
 * Fills a generic text row on the transaction details screen. The row label is the type title from
 * the configuration's details-screen settings, and the value comes from
 * TransactionUtils.findTypeText.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsRowBinder extends Lambda implements Function1 {
    final TransactionsConfig transaction;
    final TransactionItem resources;

    public TransactionDetailsRowBinder(TransactionsConfig transaction, TransactionItem resources) {
        super(1);
        this.transaction = transaction;
        this.resources = resources;
    }

    public final void bindRow(@NotNull TransactionDetailsGenericTextRow.Builder $this$TransactionDetailsGenericTextRow) {
        Intrinsics.checkNotNullParameter($this$TransactionDetailsGenericTextRow, "$this$TransactionDetailsGenericTextRow");
        // The field named transaction holds the TransactionsConfig, so the label comes from
        // configuration and not from the transaction item.
        $this$TransactionDetailsGenericTextRow.setText(this.transaction.getTransactionDetailsScreen().getTypeTitle());
        // The value depends on both the TransactionItem and the configuration.
        $this$TransactionDetailsGenericTextRow.setValue(TransactionUtils.findTypeText(this.resources, this.transaction));
    }

    @Override
    public Object invoke(Object row) {
        // An argument that is not a row builder fails this cast before the row is touched.
        this.bindRow((TransactionDetailsGenericTextRow.Builder) row);
        return Unit.INSTANCE;
    }
}
