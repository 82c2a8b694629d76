/*
 * Routes each selection-state value it receives to the matching static handler on the
 * select-budget-category screen captured at construction. invoke takes the state as an untyped
 * object, casts it, runs handleState and returns Unit, so the object can be passed wherever a
 * one-argument Kotlin function is expected.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetCategoryStateLambda extends Lambda implements Function1 {

    final SelectBudgetCategoryScreen screen;

    public BudgetCategoryStateLambda(SelectBudgetCategoryScreen selectBudgetCategoryScreen) {
        super(1);
        this.screen = selectBudgetCategoryScreen;
    }

    /**
     * The four subtypes are tested in order. A state of any other type, or null, matches no branch
     * and is ignored. CategoriesChanged and SelectionChanged pass the cast state along; Reset and
     * Applied need only the screen.
     */
    public final void handleState(SelectBudgetCategoryState state) {
        if (state instanceof SelectBudgetCategoryState.CategoriesChanged) {
            SelectBudgetCategoryScreen selectBudgetCategoryScreen = this.screen;
            Intrinsics.checkNotNullExpressionValue(state, "state");
            SelectBudgetCategoryScreen.onCategoriesChangedFor(selectBudgetCategoryScreen, (SelectBudgetCategoryState.CategoriesChanged) state);
        } else if (state instanceof SelectBudgetCategoryState.SelectionChanged) {
            SelectBudgetCategoryScreen selectBudgetCategoryScreen2 = this.screen;
            Intrinsics.checkNotNullExpressionValue(state, "state");
            SelectBudgetCategoryScreen.onSelectionChangedFor(selectBudgetCategoryScreen2, (SelectBudgetCategoryState.SelectionChanged) state);
        } else if (state instanceof SelectBudgetCategoryState.Reset) {
            SelectBudgetCategoryScreen.resetSelectionFor(this.screen);
        } else if (state instanceof SelectBudgetCategoryState.Applied) {
            SelectBudgetCategoryScreen.applySelectionFor(this.screen);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a SelectBudgetCategoryState fails this cast with
        // ClassCastException. Null passes the cast and is then ignored by handleState.
        handleState((SelectBudgetCategoryState) obj);
        return Unit.INSTANCE;
    }
}
