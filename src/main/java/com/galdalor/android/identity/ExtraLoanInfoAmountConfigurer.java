/*
 * Function that fills an ExtraLoanInfoAmountFormatterParams builder from an
 * AccountDetailsProviderParams. It takes the in-arrears amount and currency code from the loan and
 * copies over the configuration. invoke is the untyped entry point and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoAmountConfigurer extends Lambda implements Function1 {
    final AccountDetailsProviderParams $dto;

    public ExtraLoanInfoAmountConfigurer(AccountDetailsProviderParams source) {
        super(1);
        this.$dto = source;
    }

    public final void configure(@NotNull ExtraLoanInfoAmountFormatterParams.Builder $this$ExtraLoanInfoAmountFormatterParams) {
        Intrinsics.checkNotNullParameter($this$ExtraLoanInfoAmountFormatterParams, "$this$ExtraLoanInfoAmountFormatterParams");
        // getDto() is cast to LoanInfo, so a source whose dto is any other type fails here with
        // ClassCastException.
        $this$ExtraLoanInfoAmountFormatterParams.setAmount(((LoanInfo) this.$dto.getDto()).getInArrearsAmount());
        $this$ExtraLoanInfoAmountFormatterParams.setCurrencyCode(((LoanInfo) this.$dto.getDto()).getCurrencyCode());
        // The configuration comes from the params wrapper itself, not from the loan dto.
        $this$ExtraLoanInfoAmountFormatterParams.setConfiguration(this.$dto.getConfiguration());
    }

    @Override
    public Object invoke(Object builder) {
        // The argument must be a Builder, or the cast throws.
        this.configure(((ExtraLoanInfoAmountFormatterParams.Builder) builder));
        return Unit.INSTANCE;
    }
}
