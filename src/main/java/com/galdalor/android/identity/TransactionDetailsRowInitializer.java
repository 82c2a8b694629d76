/*
 * Configures a generic text row in transaction details to show the counterparty account number,
 * titled with the label from the configured transaction details screen. It acts as a one-argument
 * Kotlin function: invoke casts its argument to the row Builder, fills in the row and returns
 * Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsRowInitializer extends Lambda implements Function1 {
    final TransactionsConfig transaction;
    final TransactionItem details;

    public TransactionDetailsRowInitializer(TransactionsConfig transaction, TransactionItem details) {
        // An arity of 1 matches the single Builder argument that invoke expects.
        super(1);
        this.transaction = transaction;
        this.details = details;
    }

    public final void configureRow(@NotNull TransactionDetailsGenericTextRow.Builder $this$TransactionDetailsGenericTextRow) {
        Intrinsics.checkNotNullParameter($this$TransactionDetailsGenericTextRow, "$this$TransactionDetailsGenericTextRow");
        $this$TransactionDetailsGenericTextRow.setText(this.transaction.getTransactionDetailsScreen().getCounterpartyAccountNumberTitle());
        // The account number is wrapped as constant text, so it is displayed exactly as the item
        // holds it.
        $this$TransactionDetailsGenericTextRow.setValue(new DeferredText.Constant(this.details.getCounterPartyAccountNumber()));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a row Builder fails here with a ClassCastException.
        configureRow((TransactionDetailsGenericTextRow.Builder) obj);
        return Unit.INSTANCE;
    }
}
