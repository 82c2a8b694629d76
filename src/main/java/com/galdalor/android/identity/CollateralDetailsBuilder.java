/*
 * A one-argument lambda that fills an AccountDetailsExtraLoanInfoCollateral builder from the loan
 * account and collateral it captured when it was built.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollateralDetailsBuilder extends Lambda implements Function1 {
    final AccountDetailsProviderParams $loanAccount;
    final Collateral $collateralOwner;
    final AccountDetailsProviderParams.Builder $collateralBuilder;

    public CollateralDetailsBuilder(AccountDetailsProviderParams accountDetailsProviderParams, Collateral collateral, AccountDetailsProviderParams.Builder builder) {
        super(1);
        this.$loanAccount = accountDetailsProviderParams;
        this.$collateralOwner = collateral;
        this.$collateralBuilder = builder;
    }

    /**
     * Casts the argument to the builder type, so any other type throws ClassCastException, and
     * returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        configure((AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder) o);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder accountDetailsBuilder) {
        Intrinsics.checkNotNullParameter(accountDetailsBuilder, "$this$AccountDetailsExtraLoanInfoCollateral");
        // The receiver gets the mapped loan info and the collateral. The third step instead
        // changes the outer builder captured at construction: it copies the loan account's
        // configuration onto it, a side effect outside the receiver.
        accountDetailsBuilder.setExtraLoanInfo(ModelMappers.map(this.$loanAccount));
        accountDetailsBuilder.setCollateral(this.$collateralOwner);
        this.$collateralBuilder.setConfiguration(this.$loanAccount.getConfiguration());
    }
}
