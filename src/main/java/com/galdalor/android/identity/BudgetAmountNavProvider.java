/*
 * Supplies Koin definition parameters that hold the NavController of the captured
 * EditBudgetAmountScreen, so a dependency resolved with them can navigate from that screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BudgetAmountNavProvider extends Lambda implements Function0 {
    final EditBudgetAmountScreen screen;

    public BudgetAmountNavProvider(EditBudgetAmountScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // findNavController runs on every invoke, so the screen must be hosted in a navigation
        // host at that moment, or the lookup throws.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
