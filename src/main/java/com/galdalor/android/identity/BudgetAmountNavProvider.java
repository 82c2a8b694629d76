package com.galdalor.android.identity;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the screen's NavController as parameters. findNavController throws unless the fragment
 * sits in a navigation host, so invoke only after it is attached.
 */
public final class BudgetAmountNavProvider extends Lambda implements Function0 {
    final EditBudgetAmountScreen screen;

    public BudgetAmountNavProvider(EditBudgetAmountScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final ParametersHolder invoke() {
        return NavControllerHandles.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
