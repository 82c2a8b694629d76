/*
 * Supplies Koin definition parameters for the set-budget-amount screen. Each invoke wraps the
 * screen's arguments from SetBudgetAmountScreen.argsOf with parametersOf.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.financialinsights.budget.setamount.SetBudgetAmountScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetBudgetAmountStateFactory extends Lambda implements Function0 {

    final SetBudgetAmountScreen screen;

    public SetBudgetAmountStateFactory(SetBudgetAmountScreen setBudgetAmountScreen) {
        super(0);
        this.screen = setBudgetAmountScreen;
    }

    /**
     * Reads the arguments when invoked, not when constructed.
     */
    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(SetBudgetAmountScreen.argsOf(this.screen));
    }
}
