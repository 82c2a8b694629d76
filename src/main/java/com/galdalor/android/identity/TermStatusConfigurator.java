/*
 * A one-argument Kotlin lambda that fills an ExtraLoanInfoTermStatusFormatterParams builder from
 * captured account details parameters. invoke casts its argument to the builder, and
 * configureTermStatus copies the term count, term unit and configuration onto it. invoke then
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TermStatusConfigurator extends Lambda implements Function1 {
    final AccountDetailsProviderParams source;

    public TermStatusConfigurator(AccountDetailsProviderParams $source) {
        super(1);
        this.source = $source;
    }

    public final void configureTermStatus(@NotNull ExtraLoanInfoTermStatusFormatterParams.Builder $this$ExtraLoanInfoTermStatusFormatterParams) {
        Intrinsics.checkNotNullParameter($this$ExtraLoanInfoTermStatusFormatterParams, "$this$ExtraLoanInfoTermStatusFormatterParams");
        // The term count and term unit both come from ModelMappers.detailsOf(source), which is
        // called again for each setter.
        $this$ExtraLoanInfoTermStatusFormatterParams.setTermCount(ModelMappers.detailsOf(this.source).getTermCount());
        $this$ExtraLoanInfoTermStatusFormatterParams.setTermUnit(ModelMappers.detailsOf(this.source).getTermUnit());
        $this$ExtraLoanInfoTermStatusFormatterParams.setConfiguration(this.source.getConfiguration());
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a builder fails with a ClassCastException, and null fails the
        // parameter check with a NullPointerException.
        configureTermStatus((ExtraLoanInfoTermStatusFormatterParams.Builder) p1);
        return Unit.INSTANCE;
    }
}
