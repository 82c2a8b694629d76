/*
 * Sets the label of a filter chip for an amount filter that has only a maximum. The label combines
 * a localized "max only" string with the filter's maximum amount, formatted by the given currency
 * formatter.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxAmountFilterChip extends Lambda implements Function1 {
    final CurrencyFormatter3 amountFormatter;
    final AmountFilterOption amountSource;

    public MaxAmountFilterChip(CurrencyFormatter3 currencyFormatter3, AmountFilterOption amountFilterOption) {
        super(1);
        this.amountFormatter = currencyFormatter3;
        this.amountSource = amountFilterOption;
    }

    public final void configureFilterChip(@NotNull FilterChipRepresentation.Builder $this$FilterChipRepresentation) {
        Intrinsics.checkNotNullParameter($this$FilterChipRepresentation, "$this$FilterChipRepresentation");
        // The maximum is converted through String.valueOf(double) before BigDecimal is built. A
        // value such as 0.1 therefore becomes BigDecimal 0.1 rather than its long binary
        // expansion. getMax must be non-null, or this throws.
        $this$FilterChipRepresentation.setLabel(new BudgetLimitText(new FormatText.ResourceText(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_amount_maxOnly), this.amountFormatter.format(new BigDecimal(String.valueOf(this.amountSource.getMax().doubleValue())))));
    }

    @Override
    public Object invoke(Object builder) {
        // Called when this object is used as a builder function. The argument must be a
        // FilterChipRepresentation.Builder.
        configureFilterChip((FilterChipRepresentation.Builder) builder);
        return Unit.INSTANCE;
    }
}
