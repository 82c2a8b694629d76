/*
 * A one-argument Kotlin lambda that fills an ExtraLoanInfoAmountFormatterParams builder from the
 * captured account details params. The amount is the loan's outstanding amount, the currency code
 * comes from the same DTO, and the configuration is copied across.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoAmountFormatter extends Lambda implements Function1 {
    final AccountDetailsProviderParams source;

    public ExtraLoanInfoAmountFormatter(AccountDetailsProviderParams accountDetailsProviderParams) {
        super(1);
        this.source = accountDetailsProviderParams;
    }

    public final void invoke(@NotNull ExtraLoanInfoAmountFormatterParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ExtraLoanInfoAmountFormatterParams");
        // The source DTO must be an LoanInfo, or this cast throws ClassCastException.
        builder.setAmount(((LoanInfo) this.source.getDto()).getOutstandingAmount());
        builder.setCurrencyCode(((LoanInfo) this.source.getDto()).getCurrencyCode());
        // Unlike the two lines above, the configuration comes from the params object itself rather
        // than from its DTO.
        builder.setConfiguration(this.source.getConfiguration());
    }

    @Override
    public Object invoke(Object obj) {
        invoke((ExtraLoanInfoAmountFormatterParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
