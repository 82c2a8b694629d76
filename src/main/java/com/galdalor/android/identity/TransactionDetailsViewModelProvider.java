/*
 * Builds the Koin definition parameters for a transaction details screen, holding that screen's
 * details presenter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransactionDetailsViewModelProvider extends Lambda implements Function0 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsViewModelProvider(TransactionDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        // The presenter is read from the screen on each invoke, so the parameters reflect the
        // screen's state at that moment.
        DefinitionParameters parameters = DefinitionParametersKt.parametersOf(TransactionDetailsScreen.getDetailsPresenterOf(this.screen));
        return parameters;
    }
}
