/*
 * Builder block that fills ExtraLoanInfoAmountFormatterParams from captured account details. The
 * amount is the loan's interest due, together with the loan's currency code and the source's
 * configuration. invoke casts its argument to the builder, applies the block and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoFormatterBlock extends Lambda implements Function1 {
    final AccountDetailsProviderParams source;

    public ExtraLoanInfoFormatterBlock(AccountDetailsProviderParams accountDetailsProviderParams) {
        super(1);
        this.source = accountDetailsProviderParams;
    }

    public final void configure(@NotNull ExtraLoanInfoAmountFormatterParams.Builder configure) {
        Intrinsics.checkNotNullParameter(configure, "$this$ExtraLoanInfoAmountFormatterParams");
        // The DTO is cast to LoanInfo on each read, so a source carrying any other DTO type throws
        // ClassCastException.
        configure.setAmount(((LoanInfo) this.source.getDto()).getInterestDue());
        configure.setCurrencyCode(((LoanInfo) this.source.getDto()).getCurrencyCode());
        configure.setConfiguration(this.source.getConfiguration());
    }

    @Override
    public Object invoke(Object obj) {
        configure((ExtraLoanInfoAmountFormatterParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
