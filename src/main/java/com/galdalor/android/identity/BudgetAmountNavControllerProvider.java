/*
 * Supplies a navigation controller on demand for a budget amount screen, looking it up from the
 * screen each time it is invoked instead of holding it.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BudgetAmountNavControllerProvider extends Lambda implements Function0 {
    final SetBudgetAmountScreen screen;

    public BudgetAmountNavControllerProvider(SetBudgetAmountScreen setBudgetAmountScreen) {
        super(0);
        this.screen = setBudgetAmountScreen;
    }

    @Override
    @NotNull
    public final NavController invoke() {
        // The lookup runs on every call, so it fails inside the navigation library if the screen
        // is not yet attached to a navigation host.
        return FragmentKt.findNavController(this.screen);
    }
}
