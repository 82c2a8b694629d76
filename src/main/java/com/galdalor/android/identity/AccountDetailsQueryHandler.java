/*
 * Adapts a one-argument Kotlin function to an account details screen: invoke casts its argument to
 * String and calls refresh, which reloads the initial state of the view model obtained from the
 * screen.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsQueryHandler extends Lambda implements Function1 {
    final AccountDetailsScreen screen;

    public AccountDetailsQueryHandler(AccountDetailsScreen accountDetailsScreen) {
        // Arity 1 matches Function1.
        super(1);
        this.screen = accountDetailsScreen;
    }

    public final void refresh(String query) {
        AccountDetailsScreen.peekArrangementViewModel(this.screen).loadInitialState();
    }

    @Override
    public Object invoke(Object query) {
        refresh((String) query);
        return Unit.INSTANCE;
    }
}
