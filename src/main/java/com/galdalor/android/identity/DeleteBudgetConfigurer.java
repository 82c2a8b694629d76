package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DeleteBudgetConfigurer extends LambdaBase
          implements SingleArgBlock {

    final BudgetEntryViewModel owner;

    public DeleteBudgetConfigurer(BudgetEntryViewModel budgetEntryViewModel) {
        super(1);
        this.owner = budgetEntryViewModel;
    }

    /**
     * Copies the id of the view model's current budget item into the builder.
     */
    public final void applyDeleteBudget(@NotNull DeleteBudgetParams.Builder builder) {
        KotlinChecks.checkParameterIsNotNull(builder, "$this$DeleteBudgetParams");
        BudgetItem currentBudgetItem = BudgetEntryViewModel.getCurrentBudgetItem(owner);
        // Fails when no budget item is current, so a null id is never set.
        KotlinChecks.checkNotNull(currentBudgetItem);
        builder.setBudgetId(currentBudgetItem.getId());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not a DeleteBudgetParams.Builder throws ClassCastException.
        applyDeleteBudget((DeleteBudgetParams.Builder) obj);
        return KotlinUnit.UNIT;
    }
}
