/*
 * A one-argument Kotlin callback that passes an updated budget item to the category details
 * screen's view model. It then removes the stored updated-budget key from that screen's saved
 * state.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.SavedStateHandle;

import com.galdalor.android.retail.journey.financialinsights.category.details.CategoryDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetItemUpdateHandler extends Lambda implements Function1 {
    final CategoryDetailsScreen screen;


    public BudgetItemUpdateHandler(CategoryDetailsScreen screen) {
        super(1);
        this.screen = screen;
    }

    public final void onBudgetItemUpdated(BudgetItem budgetItem) {
        BudgetEntryViewModel viewModel = CategoryDetailsScreen.exposeViewModel(this.screen);
        Intrinsics.checkNotNullExpressionValue(budgetItem, "budgetItem");
        viewModel.updateBudget(budgetItem);
        SavedStateHandle handle = CategoryDetailsScreen.exposeSavedStateHandle(this.screen);
        // The screen may expose no saved state handle, and then the key removal is skipped.
        if (handle != null) {
            handle.remove("financialInsights_categoryDetails_screen_updated_budget");
        }

    }

    @Override
    public Object invoke(Object item) {
        // The raw argument is cast to BudgetItem, so any other type throws ClassCastException.
        // Returning Unit satisfies the Function1 contract.
        this.onBudgetItemUpdated((BudgetItem) item);
        return Unit.INSTANCE;
    }
}
