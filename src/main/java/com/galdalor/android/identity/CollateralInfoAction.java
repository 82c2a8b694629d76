/*
 * One-argument function object that fills an AccountDetailsExtraLoanInfoCollateral builder from
 * captured params and collateral. It also sets the configuration on a captured outer builder.
 * invoke casts its argument to that builder, calls apply and returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollateralInfoAction extends Lambda implements Function1 {
    final Collateral $details;
    final AccountDetailsProviderParams $info;
    final AccountDetailsProviderParams.Builder $this_AccountDetailsProvider;

    public CollateralInfoAction(AccountDetailsProviderParams accountDetailsProviderParams, Collateral collateral, AccountDetailsProviderParams.Builder builder) {
        super(1);
        this.$info = accountDetailsProviderParams;
        this.$details = collateral;
        this.$this_AccountDetailsProvider = builder;
    }

    public final void apply(@NotNull AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder accountDetailsBuilder) {
        // A null builder throws here; a non-builder passed to invoke fails the cast first.
        Intrinsics.checkNotNullParameter(accountDetailsBuilder, "$this$AccountDetailsExtraLoanInfoCollateral");
        accountDetailsBuilder.setExtraLoanInfo(ModelMappers.toExtraLoanInfo(this.$info));
        accountDetailsBuilder.setCollateral(this.$details);
        // This writes to the captured outer builder, not the argument, so running the action also
        // changes that builder's configuration.
        this.$this_AccountDetailsProvider.setConfiguration(this.$info.getConfiguration());
    }

    @Override
    public Object invoke(Object object) {
        this.apply((AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder)object);
        return Unit.INSTANCE;
    }
}
