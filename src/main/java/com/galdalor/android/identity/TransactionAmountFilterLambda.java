/*
 * Supplies Koin definition parameters for the transaction amount filter screen. Each invoke reads
 * the screen's arguments through TransactionAmountFilterScreen.peekArgs and wraps their filter
 * option as the single parameter. Because the lookup happens at invoke time rather than at
 * construction, the parameters reflect the arguments at the moment they are resolved.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionAmountFilterLambda extends Lambda implements Function0 {
    public TransactionAmountFilterLambda(TransactionAmountFilterScreen screen) {
        super(0);
        this.screen = screen;
    }

    final TransactionAmountFilterScreen screen;

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        return DefinitionParametersKt.parametersOf(TransactionAmountFilterScreen.peekArgs(this.screen).getFilterOption());
    }
}
