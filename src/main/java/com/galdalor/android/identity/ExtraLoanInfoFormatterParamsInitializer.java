/*
 * A one-argument Kotlin function object that fills an ExtraLoanInfoAmountFormatterParams builder
 * from an owner's params: the loan's credit limit as the amount, its currency code, and the
 * owner's configuration. invoke casts its argument to the builder, runs configure, and returns
 * Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoFormatterParamsInitializer extends Lambda implements Function1 {
    final AccountDetailsProviderParams owner;

    public ExtraLoanInfoFormatterParamsInitializer(AccountDetailsProviderParams owner) {
        super(1);
        this.owner = owner;
    }

    /**
     * A null builder fails the parameter check before any field is set.
     */
    public final void configure(@NotNull ExtraLoanInfoAmountFormatterParams.Builder $this$ExtraLoanInfoAmountFormatterParams) {
        Intrinsics.checkNotNullParameter($this$ExtraLoanInfoAmountFormatterParams, "$this$ExtraLoanInfoAmountFormatterParams");
        // The owner's DTO is cast to LoanInfo on every read. Any other DTO type fails with
        // ClassCastException.
        $this$ExtraLoanInfoAmountFormatterParams.setAmount(((LoanInfo) this.owner.getDto()).getCreditLimit());
        $this$ExtraLoanInfoAmountFormatterParams.setCurrencyCode(((LoanInfo) this.owner.getDto()).getCurrencyCode());
        // The configuration is read from the owner itself, not from the DTO.
        $this$ExtraLoanInfoAmountFormatterParams.setConfiguration(this.owner.getConfiguration());
    }

    @Override
    public Object invoke(Object o) {
        configure((ExtraLoanInfoAmountFormatterParams.Builder) o);
        return Unit.INSTANCE;
    }
}
