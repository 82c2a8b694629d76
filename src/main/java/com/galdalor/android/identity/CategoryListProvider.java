/*
 * Supplies the budget-category screen configuration on demand by asking the screen's router each
 * time it is invoked.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryListProvider extends Lambda implements Function0 {
    final SelectBudgetCategoryScreen screen;

    public CategoryListProvider(SelectBudgetCategoryScreen selectBudgetCategoryScreen) {
        super(0);
        this.screen = selectBudgetCategoryScreen;
    }

    @Override
    @NotNull
    public final SelectBudgetCategoryScreenConfiguration invoke() {
        // Nothing is cached, so each call reflects the router's current configuration.
        return SelectBudgetCategoryScreen.getRouterFor(this.screen).getSelectBudgetCategoryScreenConfiguration();
    }
}
