/*
 * Builder block that copies a captured budget item into set-budget-amount exit parameters, so a
 * caller can build the continue-exit params from one budget.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetExitParamsInitializer extends Lambda implements Function1 {

    /**
     * Captured at construction and set on every builder this block is applied to; the same item
     * reference is reused each time.
     */
    final BudgetItem budgetParams;

    public BudgetExitParamsInitializer(BudgetItem budgetParams) {
        super(1);
        this.budgetParams = budgetParams;
    }

    public final void applyExitParams(@NotNull SetBudgetAmountParams.Builder $this$SetBudgetAmountScreenOnContinueExitParams) {
        Intrinsics.checkNotNullParameter($this$SetBudgetAmountScreenOnContinueExitParams, "$this$SetBudgetAmountScreenOnContinueExitParams");
        $this$SetBudgetAmountScreenOnContinueExitParams.setBudget(this.budgetParams);
    }

    /**
     * Casts the argument to the params builder, so any other type throws ClassCastException;
     * always returns Unit.
     */
    @Override
    public Object invoke(Object value) {
        this.applyExitParams((SetBudgetAmountParams.Builder) value);
        return Unit.INSTANCE;
    }

}
