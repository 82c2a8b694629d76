package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Reads the screen arguments at invoke time, not at construction, so they reflect the screen's
 * state when the parameters are requested.
 */
public final class TransactionsScreenModelProvider extends LambdaBase implements Function0 {
    final TransactionsScreen screen;

    public TransactionsScreenModelProvider(TransactionsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final InjectionParameters invoke() {
        return NavControllerHandles.parametersOf(TransactionsScreen.screenArgsOf(this.screen));
    }
}
