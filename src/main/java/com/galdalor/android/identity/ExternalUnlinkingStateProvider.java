/*
 * A Function0 bound to an unlinking screen that returns the screen's account details state, or
 * null when that state equals the empty state singleton.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_unlinking.ExternalAccountUnlinkingScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalUnlinkingStateProvider extends Lambda implements Function0 {
    final ExternalAccountUnlinkingScreen this$0;

    public ExternalUnlinkingStateProvider(ExternalAccountUnlinkingScreen externalAccountUnlinkingScreen) {
        super(0);
        this.this$0 = externalAccountUnlinkingScreen;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // peekDependencies is called twice, once for the comparison and once for the result;
        // areEqual uses equals, so any state equal to EmptyState.INSTANCE also maps to null.
        return Intrinsics.areEqual(ExternalAccountUnlinkingScreen.peekDependencies(this.this$0), AccountDetailsState.EmptyState.INSTANCE) ? null : ExternalAccountUnlinkingScreen.peekDependencies(this.this$0);
    }
}
