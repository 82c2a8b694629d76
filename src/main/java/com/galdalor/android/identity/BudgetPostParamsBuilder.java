package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class BudgetPostParamsBuilder extends LambdaBase implements SingleArgBlock {
    final BigDecimal amount;
    final BudgetViewModel owner;

    public BudgetPostParamsBuilder(BudgetViewModel budgetViewModel, BigDecimal bigDecimal) {
        super(1);
        this.owner = budgetViewModel;
        this.amount = bigDecimal;
    }

    @Override
    public Object invoke(Object obj) {
        populateParams((CreateBudgetPostRequestParams.Builder) obj);
        return KotlinUnit.UNIT;
    }

    public final void populateParams(@NotNull CreateBudgetPostRequestParams.Builder builder) {
        Intrinsics.p(builder, "$this$CreateBudgetPostRequestParams");
        // Reads the selected category when invoked, not at construction, so the current selection
        // is used.
        builder.setCategoryId(BudgetViewModel.selectedCategory(this.owner).getId());
        // The spending limit is built from the amount captured at construction.
        builder.setSpendingLimit(ConfigBuilders3.buildConfig(new SpendingLimitBlock(this.amount, this.owner)));
    }
}
