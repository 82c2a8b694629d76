/*
 * Builds an AccountDetailsExtraLoanInfoCollateral from a new AccountDetailsBuilder configured by
 * the caller's initializer. Only the initializer's changes to the builder count; its return value
 * is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsDslKt {
    public static final AccountDetailsExtraLoanInfoCollateral buildOptions(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder accountDetailsBuilder = new AccountDetailsExtraLoanInfoCollateral.AccountDetailsBuilder();
        initializer.invoke(accountDetailsBuilder);
        return accountDetailsBuilder.build();
    }
}
