/*
 * Fills an extra-loan-info formatter params builder from captured account details params, taking
 * the collateral info from the details object and the configuration as it is. It is used as a
 * one-argument builder block whose result is Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateTimeFormatterConfigurer extends Lambda implements Function1 {
    final AccountDetailsProviderParams $this_ExtraLoanInfoLocalDateTimeFormatterParams;

    public DateTimeFormatterConfigurer(AccountDetailsProviderParams accountDetailsProviderParams) {
        super(1);
        this.$this_ExtraLoanInfoLocalDateTimeFormatterParams = accountDetailsProviderParams;
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast; an argument that is not this builder type throws ClassCastException.
        configure((ExtraLoanInfoFormatterParams.ExtraLoanInfoFormatterParamsBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void configure(@NotNull ExtraLoanInfoFormatterParams.ExtraLoanInfoFormatterParamsBuilder extraLoanInfoFormatterParamsBuilder) {
        Intrinsics.checkNotNullParameter(extraLoanInfoFormatterParamsBuilder, "$this$ExtraLoanInfoLocalDateTimeFormatterParams");
        // The details object must be an AccountDetailsExtraLoanInfoCollateral, otherwise this cast
        // throws ClassCastException.
        extraLoanInfoFormatterParamsBuilder.setCollateral(((AccountDetailsExtraLoanInfoCollateral) this.$this_ExtraLoanInfoLocalDateTimeFormatterParams.getDto()).getCollateral().getCollateralInfo());
        extraLoanInfoFormatterParamsBuilder.setConfiguration(this.$this_ExtraLoanInfoLocalDateTimeFormatterParams.getConfiguration());
    }
}
