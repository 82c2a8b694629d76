/*
 * Builder block for PercentageFormatterParams. Invoked with a PercentageFormatterParams.Builder,
 * it sets the captured AccountsAndTransactionsConfiguration as the journey config and the captured
 * label string as the subject, then returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PercentageFormatterInit2 extends Lambda implements Function1 {

    final AccountsAndTransactionsConfiguration $formatter;

    final String $label;

    public PercentageFormatterInit2(AccountsAndTransactionsConfiguration $formatter2, String $label2) {
        super(1);
        this.$formatter = $formatter2;
        this.$label = $label2;
    }

    /**
     * Both setters run on every call, so reusing the block on another builder gives that builder
     * the same config and subject.
     */
    public final void configure(@NotNull PercentageFormatterParams.Builder $this$PercentageFormatterParams) {
        Intrinsics.checkNotNullParameter($this$PercentageFormatterParams, "$this$PercentageFormatterParams");
        $this$PercentageFormatterParams.setJourneyConfig(this.$formatter);
        $this$PercentageFormatterParams.setSubject(this.$label);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is cast, so anything other than a PercentageFormatterParams.Builder throws
        // ClassCastException.
        configure((PercentageFormatterParams.Builder) o);
        return Unit.INSTANCE;
    }
}
