package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccountDetailsCollateralConfigurer extends LambdaBase
        implements SingleArgBlock {
    final AccountDetailsProviderParams source;
    final Collateral collateral;
    final AccountDetailsProviderParams.Builder target;

    public AccountDetailsCollateralConfigurer(
            AccountDetailsProviderParams accountDetailsProviderParams,
            Collateral collateral,
            AccountDetailsProviderParams.Builder targetBuilder) {
        super(1);
        this.source = accountDetailsProviderParams;
        this.collateral = collateral;
        this.target = targetBuilder;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridges the untyped call. An argument that is not this Builder type throws
        // ClassCastException.
        invoke((AccountDetailsExtraLoanInfoCollateral.Builder) obj);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(
            @NotNull AccountDetailsExtraLoanInfoCollateral.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsExtraLoanInfoCollateral");
        builder.setExtraLoanInfo(ModelMappers.toModel(this.source));
        builder.setCollateral(this.collateral);
        // Besides filling the collateral builder, this also writes the source configuration into
        // the outer target builder.
        this.target.setConfiguration(this.source.getConfiguration());
    }
}
