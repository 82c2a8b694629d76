package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import org.jetbrains.annotations.Nullable;

public final class AccountDetailsStateProvider extends LambdaBase implements NoArgBlock {
    final AccountDetailsScreen screen;

    public AccountDetailsStateProvider(AccountDetailsScreen $receiver) {
        super(0);
        this.screen = $receiver;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // EmptyState is reported as null, so callers cannot tell it apart from no state. peekScope
        // is read again for the returned value.
        if (RuntimeChecks.areEqual(AccountDetailsScreen.peekScope(this.screen), AccountDetailsState.EmptyState.INSTANCE)) {
            return null;
        }
        return AccountDetailsScreen.peekScope(screen);
    }
}
