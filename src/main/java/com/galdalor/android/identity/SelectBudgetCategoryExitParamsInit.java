/*
 * Fills the exit params for the select-budget-category screen once a category is chosen. The
 * category id and name come from the captured CategoryItem builder, and the budget id comes from
 * the view model's arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectBudgetCategoryExitParamsInit extends Lambda implements Function1 {
    final CategoryItem.Builder $params;
    final SelectBudgetCategoryViewModel $viewModel;

    public SelectBudgetCategoryExitParamsInit(CategoryItem.Builder builder, SelectBudgetCategoryViewModel viewModel) {
        super(1);
        this.$params = builder;
        this.$viewModel = viewModel;
    }

    public final void apply(@NotNull ExitParams2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$SelectBudgetCategoryScreenOnCategorySelectedExitParams");
        builder.setCategoryId(this.$params.getCategoryId());
        builder.setCategoryName(this.$params.getCategoryName());
        // All three values are read when the block runs, so changes made to the captured builder
        // before then are included.
        builder.setBudgetId(SelectBudgetCategoryViewModel.getArguments(this.$viewModel).getBudgetId());
    }

    @Override // com.galdalor.android.identity.SingleArgBlock
    public Object invoke(Object obj) {
        // Any argument other than an ExitParams2.Builder makes this cast throw.
        apply((ExitParams2.Builder) obj);
        return Unit.INSTANCE;
    }
}
