/*
 * Supplies Koin definition parameters for the withdraw money screen. Each call reads the screen's
 * entry params and wraps their params value, so the entry params must be readable when the
 * dependency is resolved.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.pockets.withdraw_money.WithdrawMoneyScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WithdrawMoneyDataProvider extends Lambda implements Function0 {
    final WithdrawMoneyScreen screen;

    public WithdrawMoneyDataProvider(WithdrawMoneyScreen withdrawMoneyScreen) {
        super(0);
        this.screen = withdrawMoneyScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(WithdrawMoneyScreen.readEntryParams(this.screen).getParams());
    }
}
