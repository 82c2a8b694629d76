/*
 * A one-argument lambda that writes the budget item carried by the captured OperationResult into
 * the exit params builder for the edit-budget-amount update.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditBudgetAmountExitParamsBuilder extends Lambda implements Function1 {

    public EditBudgetAmountExitParamsBuilder(final OperationResult result) {
        super(1);
        this.result = result;
    }

    final OperationResult result;

    public final void buildExitParams(@NotNull ExitParams.Builder $this$EditBudgetAmountScreenOnUpdateExitParams) {
        Intrinsics.checkNotNullParameter($this$EditBudgetAmountScreenOnUpdateExitParams, "$this$EditBudgetAmountScreenOnUpdateExitParams");
        // The captured result is cast to OperationResult.Success and its data to BudgetItem
        // without checks. This lambda is usable only for a success result holding a BudgetItem;
        // any other result throws ClassCastException.
        $this$EditBudgetAmountScreenOnUpdateExitParams.setBudgetItem((BudgetItem) ((OperationResult.Success) this.result).getData());
    }

    @Override
    public Object invoke(Object p1) {
        buildExitParams((ExitParams.Builder) p1);
        return Unit.INSTANCE;
    }

}
