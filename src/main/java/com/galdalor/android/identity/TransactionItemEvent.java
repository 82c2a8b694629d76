/*
 * Transaction event that carries exactly one non-null TransactionItem.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionItemEvent extends TransactionEvent {
    @NotNull
    private final TransactionItem transactionItem;

    public TransactionItemEvent(@NotNull TransactionItem transactionItem) {
        // The parent constructor receives null, and the item is checked only afterwards, so a null
        // item fails before any field is set.
        super(null);
        Intrinsics.checkNotNullParameter(transactionItem, "transactionItem");
        this.transactionItem = transactionItem;
    }

    @NotNull
    public final TransactionItem getTransactionItem() {
        return this.transactionItem;
    }
}
