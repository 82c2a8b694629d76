package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the holder that NavControllerHandles gives for the screen's details presenter.
 */
public final class TransactionDetailsViewModelProvider extends x0a implements v88 {
    final TransactionDetailsScreen screen;

    public TransactionDetailsViewModelProvider(TransactionDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final v26 invoke() {
        v26 parameters = NavControllerHandles.holderOf(TransactionDetailsScreen.getDetailsPresenterOf(this.screen));
        return parameters;
    }
}
