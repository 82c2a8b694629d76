/*
 * Builder-block callback that fills a CreateBudgetPostRequestParams.Builder from a BudgetViewModel
 * and a BigDecimal amount. populateParams sets the category id from the view model's selected
 * category, then sets a spending limit that ConfigBuilders3.buildConfig produces from a
 * SpendingLimitBlock holding the same amount and view model.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetPostParamsBuilder extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }

    public final void populateParams(@NotNull CreateBudgetPostRequestParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreateBudgetPostRequestParams");
        // getId is called directly on the selected category, so a null selection throws here
        // before any field is set.
        builder.setCategoryId(BudgetViewModel.selectedCategory(this.owner).getId());
        builder.setSpendingLimit(ConfigBuilders3.buildConfig(new SpendingLimitBlock(this.amount, this.owner)));
    }
}
