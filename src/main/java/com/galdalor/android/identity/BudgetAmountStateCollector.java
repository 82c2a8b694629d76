/*
 * Flow collector that sends each emitted budget-limit effect to the edit-amount screen's event
 * handler and returns Unit so that collection goes on.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class BudgetAmountStateCollector implements FlowEmitter {
    final EditBudgetAmountScreen screen;

    public BudgetAmountStateCollector(EditBudgetAmountScreen editBudgetAmountScreen) {
        this.screen = editBudgetAmountScreen;
    }

    @Nullable
    public final Object onState(@NotNull BudgetLimitViewModel.Effect effect, @NotNull SuspendContinuation continuation) {
        EditBudgetAmountScreen.handleEventFor(this.screen, effect);
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object obj, SuspendContinuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than an Effect.
        return onState((BudgetLimitViewModel.Effect) obj, continuation);
    }
}
