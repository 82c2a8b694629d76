/*
 * Turns a filter value into an optional date filter chip for the statements list. createDateFilter
 * picks a clear chip for a cleared value. For a DateRange it asks formatDateRange for the chip
 * label, which uses the list screen's until, from or range format text, or a plain formatted date.
 * A missing label or any other value type yields no chip.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangeFilterFactory implements FilterChipProvider {
    @NotNull
    public static final DateRangeFilterFactory INSTANCE = new DateRangeFilterFactory();

    private DateRangeFilterFactory() {
    }

    /**
     * Chooses the label by which ends of the range are set: neither gives null, only dateTo gives
     * the until text, only dateFrom gives the from text, equal dates give a constant text of that
     * one date, and distinct dates give the range text with from and to as its two arguments.
     */
    private final BudgetLimitText formatDateRange(AccountStatementsConfiguration configuration, DateRange range, TemporalFormatter formatter) {
        LocalDate dateFrom = range.getDateFrom();
        LocalDate dateTo = range.getDateTo();
        BudgetLimitText text;
        if (dateFrom == null && dateTo == null) {
            text = null;
        } else if (dateFrom == null && dateTo != null) {
            FormatText descriptor = configuration.getListScreen().getChipDateUntil();
            Object[] args = new Object[1];
            String formatted = formatter.format(dateTo);
            // A null formatter result here is treated as a broken invariant and fails fast rather
            // than putting null into the label arguments.
            if (formatted == null) {
                throw new IllegalStateException("dateTo should not be null at this point, so it should be formatted correctly!".toString());
            }
            args[0] = formatted;
            text = new BudgetLimitText(descriptor, args);
        } else if (dateFrom != null && dateTo == null) {
            FormatText descriptor = configuration.getListScreen().getChipDateFrom();
            Object[] args = new Object[1];
            String formatted = formatter.format(dateFrom);
            if (formatted == null) {
                throw new IllegalStateException("dateFrom should not be null at this point, so it should be formatted correctly!".toString());
            }
            args[0] = formatted;
            text = new BudgetLimitText(descriptor, args);
        } else if (Intrinsics.areEqual(dateFrom, dateTo)) {
            if (dateFrom == null) {
                throw new IllegalStateException("dateFrom and dateTo should not be null at this point, so either of them should be formatted correctly!".toString());
            }
            String formatted = formatter.format(dateFrom);
            text = new BudgetLimitText(new FormatText.ConstantText(formatted));
        } else {
            FormatText descriptor = configuration.getListScreen().getChipDateRange();
            Object[] args = new Object[2];
            if (dateFrom == null) {
                throw new IllegalStateException("dateFrom should not be null at this point, so it should be formatted correctly!".toString());
            }
            args[0] = formatter.format(dateFrom);
            if (dateTo == null) {
                throw new IllegalStateException("dateTo should not be null at this point, so it should be formatted correctly!".toString());
            }
            args[1] = formatter.format(dateTo);
            text = new BudgetLimitText(descriptor, args);
        }
        return text;
    }

    @Override
    @Nullable
    public ViewFilterChipRepresentation createDateFilter(@NotNull FilterCreationParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        FilterValue value = params.getValue();
        ViewFilterChipRepresentation result;
        // A cleared value always yields the clear chip, whatever the configuration holds.
        if (value instanceof ClearedFilterValue) {
            result = BlockBuildersKt.createStepConfig(new ClearFilterChipInitializer(params));
        } else {
            if (value instanceof DateRange) {
                BudgetLimitText text = formatDateRange(params.getConfiguration(), (DateRange)params.getValue(), params.getConfiguration().getFormattedDateProvider());
                // For example, a DateRange with both ends null gives a null label, so the method
                // falls through and returns no chip.
                if (text != null) {
                    return BlockBuildersKt.createStepConfig(new FilterChipInitializer2(text));
                }
            }
            result = null;
        }
        return result;
    }
}
