package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class CollateralConfigurator extends x0a implements x88 {
    final LoanInfoSource owner;
    final Collateral detail;
    final LoanInfoSource.Builder callback;

    public CollateralConfigurator(LoanInfoSource owner, Collateral detail, LoanInfoSource.Builder callback) {
        super(1);
        this.owner = owner;
        this.detail = detail;
        this.callback = callback;
    }

    /**
     * Fills the collateral builder from owner and detail. As a side effect, it copies the owner's
     * configuration onto the outer callback builder.
     */
    public final void configure(@NotNull AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder builder) {
        qa9.p(builder, "$this$AccountDetailsExtraLoanInfoCollateral");
        builder.setExtraLoanInfo(ModelMappers.toExtraLoanInfo(this.owner));
        builder.setCollateral(this.detail);
        this.callback.setConfiguration(this.owner.getConfiguration());
    }

    @Override
    public Object invoke(Object argument) {
        this.configure(((AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder)argument));
        return ogj.a;
    }
}
