/*
 * One-argument function object that fills a ParentLoanArgs builder with the loan taken from the
 * args of the ParentLoanOverviewScreen captured at construction. invoke casts its argument to that
 * builder, configures it and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentLoanOverviewArgsInitializer extends Lambda implements Function1 {
    final ParentLoanOverviewScreen screen;

    public ParentLoanOverviewArgsInitializer(ParentLoanOverviewScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void configureArgs(@NotNull ParentLoanArgs.Builder $this$ParentLoanOverviewQuickActionItemsBottomSheetFragmentArgs) {
        Intrinsics.checkNotNullParameter($this$ParentLoanOverviewQuickActionItemsBottomSheetFragmentArgs, "$this$ParentLoanOverviewQuickActionItemsBottomSheetFragmentArgs");
        // The loan is read from the screen's args each time the function runs, not when the object
        // is constructed.
        $this$ParentLoanOverviewQuickActionItemsBottomSheetFragmentArgs.setLoan(ParentLoanOverviewScreen.getArgs(this.screen).getLoan());
    }

    @Override
    public Object invoke(Object builder) {
        configureArgs((ParentLoanArgs.Builder) builder);
        return Unit.INSTANCE;
    }
}
