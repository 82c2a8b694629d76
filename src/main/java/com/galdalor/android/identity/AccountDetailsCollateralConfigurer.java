/*
 * Lambda used as a receiver block: it fills an AccountDetailsExtraLoanInfoCollateral builder from
 * the captured source params and collateral, and also copies the source configuration onto a
 * separate captured params builder. The untyped invoke casts its argument to the builder type and
 * calls the typed invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsCollateralConfigurer extends Lambda
        implements Function1 {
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
        invoke((AccountDetailsExtraLoanInfoCollateral.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(
            @NotNull AccountDetailsExtraLoanInfoCollateral.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsExtraLoanInfoCollateral");
        builder.setExtraLoanInfo(ModelMappers.toModel(this.source));
        builder.setCollateral(this.collateral);
        // This writes to the captured outer builder, not to the receiver, so each call also
        // overwrites that builder's configuration.
        this.target.setConfiguration(this.source.getConfiguration());
    }
}
