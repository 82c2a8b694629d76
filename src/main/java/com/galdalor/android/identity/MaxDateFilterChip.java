/*
 * Builder-block callback that labels a filter chip for a booking-date filter with only a maximum
 * date. configureChip formats the option's max date with the given formatter, passes it as the
 * single format argument of the maxOnly string resource, and sets the resulting BudgetLimitText as
 * the chip label.
 */
package com.galdalor.android.identity;

import java.time.format.DateTimeFormatter;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaxDateFilterChip extends Lambda implements Function1 {
    final DateTimeFormatter formatter;
    final BookingDateFilterOption filterOption;

    public MaxDateFilterChip(DateTimeFormatter dateTimeFormatter, BookingDateFilterOption xmlRequest) {
        super(1);
        this.formatter = dateTimeFormatter;
        this.filterOption = xmlRequest;
    }

    @Override
    public Object invoke(Object obj) {
        configureChip((FilterChipRepresentation.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void configureChip(@NotNull FilterChipRepresentation.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$FilterChipRepresentation");
        FormatText.ResourceText resourceText = new FormatText.ResourceText(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_transactions_filters_bookingDate_maxOnly);
        Object[] formatArgs = new Object[1];
        // The date is turned into text here, so the label follows the formatter's pattern; with
        // pattern "d MMM", a max date on the 31st of March becomes "31 Mar".
        String maxDate = this.formatter.format(this.filterOption.getMaxDate());
        // A null formatter result throws here instead of reaching the label.
        Intrinsics.checkNotNullExpressionValue(maxDate, "formatter.format(filterOption.max)");
        formatArgs[0] = maxDate;
        BudgetLimitText budgetLimitText = new BudgetLimitText(resourceText, formatArgs);
        builder.setLabel(budgetLimitText);
    }
}
