/*
 * Zero-argument lambda that builds a ScreenContext from the set-budget-amount screen's navigation
 * controller.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetBudgetAmountScreenLambda extends Lambda implements Function0 {

    final SetBudgetAmountScreen screen;

    public SetBudgetAmountScreenLambda(SetBudgetAmountScreen setBudgetAmountScreen) {
        super(0);
        this.screen = setBudgetAmountScreen;
    }

    @Override
    @NotNull
    public final ScreenContext invoke() {
        // A new context is built on each call, from whatever controller the screen returns at that
        // moment.
        return ScreenContext.of(SetBudgetAmountScreen.navControllerOf(screen));
    }
}
