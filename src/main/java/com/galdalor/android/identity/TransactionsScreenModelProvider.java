/*
 * Supplies Koin definition parameters for the transactions screen. When invoked, it wraps the
 * arguments taken from the captured TransactionsScreen as the single parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionsScreenModelProvider extends Lambda implements Function0 {
    final TransactionsScreen screen;

    public TransactionsScreenModelProvider(TransactionsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The arguments are computed on each invocation, not when the provider is built.
        return DefinitionParametersKt.parametersOf(TransactionsScreen.screenArgsOf(this.screen));
    }
}
