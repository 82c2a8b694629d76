package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ExtraLoanInfoFormatterBlock extends LambdaBase implements SingleArgBlock {
    final AccountDetailsProviderParams source;

    public ExtraLoanInfoFormatterBlock(AccountDetailsProviderParams accountDetailsProviderParams) {
        super(1);
        this.source = accountDetailsProviderParams;
    }

    /**
     * The source DTO must be a LoanInfo or the casts throw. The amount comes from its interest
     * due, not its principal.
     */
    public final void configure(@NotNull ExtraLoanInfoAmountFormatterParams.Builder configure) {
        Intrinsics.checkNotNullParameter(configure, "$this$ExtraLoanInfoAmountFormatterParams");
        configure.setAmount(((LoanInfo) this.source.getDto()).getInterestDue());
        configure.setCurrencyCode(((LoanInfo) this.source.getDto()).getCurrencyCode());
        configure.setConfiguration(this.source.getConfiguration());
    }

    @Override
    public Object invoke(Object obj) {
        configure((ExtraLoanInfoAmountFormatterParams.Builder) obj);
        // Returns Unit to satisfy the one-argument function contract.
        return KotlinUnit.UNIT;
    }
}
