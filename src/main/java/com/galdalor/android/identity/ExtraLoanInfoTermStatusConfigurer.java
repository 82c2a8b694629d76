/*
 * A one-argument function that fills an ExtraLoanInfoTermStatusFormatterParams builder from its
 * LoanInfoSource. The term count and unit come from the ModelMappers.map view of the source, and
 * the configuration is read straight from the source.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoTermStatusConfigurer extends Lambda implements Function1 {
    final LoanInfoSource context;

    public ExtraLoanInfoTermStatusConfigurer(LoanInfoSource loanInfoSource) {
        super(1);
        this.context = loanInfoSource;
    }

    public final void configureParams(@NotNull ExtraLoanInfoTermStatusFormatterParams.Builder params) {
        Intrinsics.checkNotNullParameter(params, "$this$ExtraLoanInfoTermStatusFormatterParams");
        // map is called once for each of these two setters, so the count and the unit each come
        // from a separate mapping of the same source.
        params.setTermCount(ModelMappers.map(this.context).getTermCount());
        params.setTermUnit(ModelMappers.map(this.context).getTermUnit());
        params.setConfiguration(this.context.getConfiguration());
    }

    @Override
    public Object invoke(Object obj) {
        // obj is cast to the builder type, so any other argument throws ClassCastException.
        configureParams((ExtraLoanInfoTermStatusFormatterParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
