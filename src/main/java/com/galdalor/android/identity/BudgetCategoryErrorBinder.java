/*
 * One-argument Kotlin lambda that, when invoked with a StateView, sets an error template on it.
 * The template is built from the screen router's error title and a TryAgainErrorTemplate bound to
 * the same screen, and invoke returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.state.StateView;
import com.galdalor.android.retail.journey.financialinsights.budget.selectcategory.SelectBudgetCategoryScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BudgetCategoryErrorBinder extends Lambda implements Function1 {
    final SelectBudgetCategoryScreen $screen;

    public BudgetCategoryErrorBinder(SelectBudgetCategoryScreen screen) {
        super(1);
        this.$screen = screen;
    }

    public final void applyErrorTemplate(@NotNull StateView state) {
        // The name in the check is the receiver name of the Kotlin extension lambda, so a null
        // state throws with that name.
        Intrinsics.checkNotNullParameter(state, "$this$showError");
        state.setTemplate(ErrorTemplates.create(state, SelectBudgetCategoryScreen.getRouterFor(this.$screen).getErrorTitle(), new TryAgainErrorTemplate(this.$screen)));
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not a StateView fails this cast with ClassCastException.
        applyErrorTemplate((StateView) o);
        return Unit.INSTANCE;
    }

}
