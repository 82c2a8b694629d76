/*
 * Fills a DeleteBudgetParams builder with the id of the budget item the view model currently
 * holds, as a one-argument function that receives the builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteBudgetConfigurer extends Lambda
          implements Function1 {

    final BudgetEntryViewModel owner;

    public DeleteBudgetConfigurer(BudgetEntryViewModel budgetEntryViewModel) {
        super(1);
        this.owner = budgetEntryViewModel;
    }

    public final void applyDeleteBudget(@NotNull DeleteBudgetParams.Builder builder) {
        Intrinsics.checkParameterIsNotNull(builder, "$this$DeleteBudgetParams");
        BudgetItem currentBudgetItem = BudgetEntryViewModel.getCurrentBudgetItem(owner);
        // Throws if the view model holds no current item, so this must run only while one is set.
        Intrinsics.checkNotNull(currentBudgetItem);
        builder.setBudgetId(currentBudgetItem.getId());
    }

    @Override
    public Object invoke(Object obj) {
        applyDeleteBudget((DeleteBudgetParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
