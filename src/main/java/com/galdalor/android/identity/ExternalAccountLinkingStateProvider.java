/*
 * Zero-argument lambda that returns ExternalAccountLinkingScreen.X for the captured screen, or
 * null when that value equals AccountDetailsState.EmptyState.INSTANCE.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.manage_accounts.account_linking.ExternalAccountLinkingScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExternalAccountLinkingStateProvider extends Lambda implements Function0 {
    final ExternalAccountLinkingScreen screen;

    public ExternalAccountLinkingStateProvider(ExternalAccountLinkingScreen externalAccountLinkingScreen) {
        super(0);
        this.screen = externalAccountLinkingScreen;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // X is called twice, once for the comparison and once for the result. Kotlin's areEqual is
        // null-safe, so a null value is returned as null.
        return Intrinsics.areEqual(ExternalAccountLinkingScreen.X(this.screen),
                AccountDetailsState.EmptyState.INSTANCE) ? null
                : ExternalAccountLinkingScreen.X(this.screen);
    }
}
