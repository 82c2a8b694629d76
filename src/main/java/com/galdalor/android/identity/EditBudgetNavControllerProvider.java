/*
 * Zero-argument supplier of Koin definition parameters holding the NavController of the captured
 * edit-budget screen.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import androidx.navigation.fragment.FragmentKt;

import com.galdalor.android.retail.journey.financialinsights.budget.editamount.EditBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditBudgetNavControllerProvider extends Lambda implements Function0 {
    final EditBudgetAmountScreen screen;

    public EditBudgetNavControllerProvider(EditBudgetAmountScreen editBudgetAmountScreen) {
        super(0);
        this.screen = editBudgetAmountScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The controller is looked up on each call rather than at construction, so the screen must
        // already sit in a navigation host when this runs; otherwise findNavController throws
        // IllegalStateException.
        return DefinitionParametersKt.parametersOf(FragmentKt.findNavController(this.screen));
    }
}
