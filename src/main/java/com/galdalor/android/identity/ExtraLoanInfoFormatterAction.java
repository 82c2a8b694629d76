/*
 * One-argument Kotlin function that fills an ExtraLoanInfoAmountFormatterParams.Builder from a
 * held AccountDetailsProviderParams: invoke casts its argument to the builder, configures it and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoFormatterAction extends Lambda implements Function1 {
    final AccountDetailsProviderParams loanInfoSource;

    public ExtraLoanInfoFormatterAction(AccountDetailsProviderParams loanInfoSource) {
        super(1);
        this.loanInfoSource = loanInfoSource;
    }

    @Override
    public Object invoke(Object builder) {
        configureFormatter((ExtraLoanInfoAmountFormatterParams.Builder) builder);
        return Unit.INSTANCE;
    }

    public final void configureFormatter(
            @NotNull ExtraLoanInfoAmountFormatterParams.Builder builder
    ) {
        // A null builder throws before any setter runs.
        Intrinsics.checkNotNullParameter(builder, "$this$ExtraLoanInfoAmountFormatterParams");
        // getDto() is read and cast to LoanInfo for both the credit limit and the currency, so a
        // DTO of another type throws ClassCastException; the configuration comes straight from the
        // source.
        builder.setAmount(((LoanInfo) loanInfoSource.getDto()).getCreditLimit());
        builder.setCurrencyCode(((LoanInfo) loanInfoSource.getDto()).getCurrencyCode());
        builder.setConfiguration(loanInfoSource.getConfiguration());
    }
}
