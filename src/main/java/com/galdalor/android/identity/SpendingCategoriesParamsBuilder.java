/*
 * Fills a SpendingCategoriesParams builder from a view model and a start and end date. Arrangement
 * ids, the credit/debit indicator and the interval come from the view model and are read each time
 * the block runs, while the two dates set the period.
 */
package com.galdalor.android.identity;

import java.time.LocalDate;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpendingCategoriesParamsBuilder extends Lambda implements Function1 {

    final FinancialInsightsViewModel viewModel;
    final LocalDate startDate;
    final LocalDate endDate;

    public SpendingCategoriesParamsBuilder(FinancialInsightsViewModel financialInsightsViewModel, LocalDate localDate, LocalDate localDate2) {
        super(1);
        viewModel = financialInsightsViewModel;
        startDate = localDate;
        endDate = localDate2;
    }

    public final void configure(SpendingCategoriesParams.@NotNull Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$SpendingCategoriesParams");
        builder.setArrangementIds(FinancialInsightsViewModel.getBudgetIds(viewModel));
        builder.setCreditDebitIndicator(FinancialInsightsViewModel.getIndicator(viewModel).getValue());
        builder.setPeriodStartDate(startDate);
        // When isSameMonth is false for the end date, the end moves to the last day of its month:
        // day 10 of a February in a leap year becomes day 29, and in a 30-day month it becomes day
        // 30. Otherwise endDate is kept.
        builder.setPeriodEndDate(
                FinancialInsightsViewModel.isSameMonth(viewModel, endDate) ?
                        endDate :
                        endDate.withDayOfMonth(endDate.getMonth().length(endDate.isLeapYear()))
        );
        builder.setIntervalDuration(FinancialInsightsViewModel.getInterval(viewModel).getValue());
    }

    @Override
    public Object invoke(Object input) {
        this.configure((SpendingCategoriesParams.Builder)input);
        return Unit.INSTANCE;
    }
}
