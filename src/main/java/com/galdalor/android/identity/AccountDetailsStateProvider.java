/*
 * Supplies the account details screen's current state as a no-argument function, reporting the
 * empty state as null instead of as a marker object. It reads the state through
 * AccountDetailsScreen.peekScope on the screen captured at construction.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsStateProvider extends Lambda<AccountDetailsState> implements Function0<AccountDetailsState> {
    final AccountDetailsScreen screen;

    public AccountDetailsStateProvider(AccountDetailsScreen $receiver) {
        super(0);
        this.screen = $receiver;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // The state is read once for this comparison and again for the result; callers get null
        // whenever EmptyState.INSTANCE is the current value.
        if (Intrinsics.areEqual(AccountDetailsScreen.peekScope(this.screen), AccountDetailsState.EmptyState.INSTANCE)) {
            return null;
        }
        return AccountDetailsScreen.peekScope(screen);
    }
}
