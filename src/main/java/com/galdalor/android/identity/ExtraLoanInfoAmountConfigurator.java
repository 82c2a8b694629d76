/*
 * Fills a formatter-params builder from the presenter with the escrow amount, currency code and
 * configuration; invoke adapts this to Function1 by casting its argument to the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExtraLoanInfoAmountConfigurator extends Lambda implements Function1 {
    final AccountDetailsProviderParams presenter;

    public ExtraLoanInfoAmountConfigurator(AccountDetailsProviderParams presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void configureFormatter(@NotNull ExtraLoanInfoAmountFormatterParams.Builder $this$configureFormatter) {
        Intrinsics.checkNotNullParameter($this$configureFormatter, "$this$ExtraLoanInfoAmountFormatterParams");
        // The DTO must be an LoanInfo; any other type throws ClassCastException.
        Amount5 escrow = ((LoanInfo)this.presenter.getDto()).getEscrow();

        // An absent escrow sets a null amount rather than skipping the setter.
        $this$configureFormatter.setAmount(escrow != null ? escrow.getAmount() : null);
        $this$configureFormatter.setCurrencyCode(((LoanInfo)this.presenter.getDto()).getCurrencyCode());
        $this$configureFormatter.setConfiguration(this.presenter.getConfiguration());
    }

    @Override
    public Object invoke(Object o) {
        // Returns Unit after configuring; an argument of any other type throws ClassCastException.
        configureFormatter((ExtraLoanInfoAmountFormatterParams.Builder) o);
        return Unit.INSTANCE;
    }
}
