/*
 * Gets the AccountDetailsState held by a CompleteScreen and turns the EmptyState marker into null,
 * so callers only have to test for null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.complete.CompleteScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteScreenState extends Lambda implements Function0 {
    final CompleteScreen screen;

    public CompleteScreenState(CompleteScreen completeScreen) {
        super(0);
        this.screen = completeScreen;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        CompleteScreen completeScreen = this.screen;
        // The value is compared by equality with the EmptyState singleton. Any other value,
        // including null, is returned from a second getNavigatorOf call.
        if (Intrinsics.areEqual(CompleteScreen.getNavigatorOf(completeScreen), AccountDetailsState.EmptyState.INSTANCE)) {
            return null;
        }
        return CompleteScreen.getNavigatorOf(completeScreen);
    }
}
