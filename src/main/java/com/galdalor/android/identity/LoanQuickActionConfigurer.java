/*
 * Fills a quick-action navigation params builder from a parent loan overview screen. The builder
 * gets the screen's journey configuration and the product from its product arguments. invoke
 * adapts this to the one-argument function form and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoanQuickActionConfigurer extends
        Lambda implements Function1 {

    final ParentLoanOverviewScreen screen;

    public LoanQuickActionConfigurer(ParentLoanOverviewScreen $receiver) {
        super(1);
        this.screen = $receiver;
    }

    public final void configure(@NotNull QuickActionNavigationParams.QuickActionNavigationParamsBuilder
                              $this$QuickActionButtonNavigationActionParams) {
        Intrinsics.checkNotNullParameter($this$QuickActionButtonNavigationActionParams, "$this$QuickActionButtonNavigationActionParams");
        $this$QuickActionButtonNavigationActionParams.setJourneyConfiguration(ParentLoanOverviewScreen.getJourneyConfiguration(screen));
        // Both values are read from the screen when configure runs, not when this object is built,
        // so each call sees the screen's current arguments and configuration.
        $this$QuickActionButtonNavigationActionParams.setProduct(ParentLoanOverviewScreen.getProductArgs(screen).getProduct());
    }

    @Override
    public Object invoke(Object p1) {
        configure(
                (QuickActionNavigationParams.QuickActionNavigationParamsBuilder) p1
        );
        return Unit.INSTANCE;
    }
}
