/*
 * Kotlin one-argument lambda that fills an extra-loan-info collateral builder. invoke casts its
 * argument to AccountDetailsBuilder and runs configure. configure sets the extra loan info that
 * ModelMappers.toExtraLoanInfo maps from owner, then the collateral detail, and finally copies
 * owner's configuration onto callback.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollateralConfigurator extends Lambda implements Function1 {
    final LoanInfoSource owner;
    final Collateral detail;
    final LoanInfoSource.Builder callback;

    public CollateralConfigurator(LoanInfoSource owner, Collateral detail, LoanInfoSource.Builder callback) {
        super(1);
        this.owner = owner;
        this.detail = detail;
        this.callback = callback;
    }

    public final void configure(@NotNull AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsExtraLoanInfoCollateral");
        builder.setExtraLoanInfo(ModelMappers.toExtraLoanInfo(this.owner));
        builder.setCollateral(this.detail);
        // This step writes to callback, a separate builder from the one passed in, so invoking the
        // lambda also changes callback.
        this.callback.setConfiguration(this.owner.getConfiguration());
    }

    @Override
    public Object invoke(Object argument) {
        this.configure(((AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder)argument));
        return Unit.INSTANCE;
    }
}
