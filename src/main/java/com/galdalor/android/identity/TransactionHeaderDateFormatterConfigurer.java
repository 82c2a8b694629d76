/*
 * A one-argument Kotlin function object that fills a TransactionListHeaderDateFormatterParams
 * builder from a transaction header and the formatter's configuration. invoke casts its argument
 * to that builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionHeaderDateFormatterConfigurer extends Lambda implements Function1 {

    final TransactionItem header;

    final TransactionViewHolder2 formatter;

    public TransactionHeaderDateFormatterConfigurer(TransactionItem header, TransactionViewHolder2 formatter) {
        super(1);
        this.header = header;
        this.formatter = formatter;
    }

    /**
     * Rejects a null builder first. The date is the header's booking date, and the configuration
     * is read through the formatter's access$ bridge on each call.
     */
    public final void configure(@NotNull TransactionListHeaderDateFormatterParams.Builder params) {
        Intrinsics.checkNotNullParameter(params, "$this$TransactionListHeaderDateFormatterParams");
        params.setDate(header.getBookingDate());
        params.setConfiguration(TransactionViewHolder2.access$getConfiguration(formatter));
    }

    @Override
    public Object invoke(Object object) {
        configure((TransactionListHeaderDateFormatterParams.Builder) object);
        return Unit.INSTANCE;
    }
}
