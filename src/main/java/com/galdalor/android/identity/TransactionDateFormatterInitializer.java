/*
 * Configures a TransactionListHeaderDateFormatterParams builder for a list header. The date is the
 * item's booking date and the format comes from the adapter's header format. invoke casts its
 * argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionDateFormatterInitializer extends Lambda implements Function1 {
    final TransactionItem2 formatter;
    final TransactionListAdapter params;

    public TransactionDateFormatterInitializer(TransactionItem2 formatter, TransactionListAdapter params) {
        // The argument 1 declares the lambda's arity, matching Function1.
        super(1);
        this.formatter = formatter;
        this.params = params;
    }

    public final void configureFormatter(@NotNull TransactionListHeaderDateFormatterParams.Builder $this$TransactionListHeaderDateFormatterParams) {
        Intrinsics.checkNotNullParameter($this$TransactionListHeaderDateFormatterParams, "$this$TransactionListHeaderDateFormatterParams");
        // The field named formatter holds the TransactionItem2 whose booking date is used.
        $this$TransactionListHeaderDateFormatterParams.setDate(formatter.getBookingDate());
        // Both values are read when the lambda runs, not when it is built, so later changes to the
        // item or adapter are picked up.
        $this$TransactionListHeaderDateFormatterParams.setFormat(TransactionListAdapter.getHeaderFormat(params));
    }

    @Override
    public Object invoke(Object o) {
        // Any argument other than this builder type throws ClassCastException.
        configureFormatter((TransactionListHeaderDateFormatterParams.Builder) o);
        return kotlin.Unit.INSTANCE;
    }
}
