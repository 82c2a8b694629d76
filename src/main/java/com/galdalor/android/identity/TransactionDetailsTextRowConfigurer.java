/*
 * Configures a generic text row for a transaction's description. The label comes from the
 * transaction-details screen configuration, and the value is the transaction's description wrapped
 * as constant deferred text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsTextRowConfigurer extends Lambda implements Function1 {

    public TransactionDetailsTextRowConfigurer(TransactionsConfig transactionsConfiguration, TransactionItem transactionItem) {
        super(1);
        this.presenter = transactionsConfiguration;
        this.transaction = transactionItem;
    }

    final TransactionsConfig presenter;
    final TransactionItem transaction;

    public final void configure(@NotNull TransactionDetailsGenericTextRow.Builder builder) {
        // The guard's label names the receiver of the Kotlin builder lambda, so a null builder's
        // error message refers to that name.
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionDetailsGenericTextRow");
        builder.setText(this.presenter.getTransactionDetailsScreen().getDescriptionTitle());
        // The description is read when configure runs, not when this object is built, so later
        // changes to the item are reflected.
        builder.setValue(new DeferredText.Constant(transaction.getDescription()));
    }

    @Override
    public Object invoke(Object o) {
        // The generic argument is cast to the row builder; any other type throws
        // ClassCastException.
        configure((TransactionDetailsGenericTextRow.Builder) o);
        return Unit.INSTANCE;
    }
}
