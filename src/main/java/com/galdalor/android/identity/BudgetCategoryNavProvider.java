/*
 * Supplies Koin definition parameters for the budget category selection screen. Each invoke wraps
 * the NavController that the screen reports into a new DefinitionParameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BudgetCategoryNavProvider extends Lambda implements Function0 {
    final SelectBudgetCategoryScreen screen;

    public BudgetCategoryNavProvider(SelectBudgetCategoryScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is fetched again on every call and never stored, so each injection gets
        // the controller the screen has at that moment.
        return DefinitionParametersKt.parametersOf(SelectBudgetCategoryScreen.getNavControllerFor(this.screen));
    }
}
