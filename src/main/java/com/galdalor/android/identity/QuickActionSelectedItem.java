/*
 * Supplier that reads the fragment's AccountDetailsState and maps the EmptyState singleton to
 * null, returning any other state unchanged.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.quick_actions.QuickActionItemsBottomSheetFragment;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionSelectedItem extends Lambda implements Function0 {
    final QuickActionItemsBottomSheetFragment fragment;

    public QuickActionSelectedItem(QuickActionItemsBottomSheetFragment quickActionItemsBottomSheetFragment) {
        super(0);
        this.fragment = quickActionItemsBottomSheetFragment;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // viewModelOf is called twice, once for the check and once for the result, so the mapping
        // relies on both reads agreeing. A state that is already null fails the check and is still
        // returned as null.
        if (Intrinsics.areEqual(QuickActionItemsBottomSheetFragment.viewModelOf(this.fragment), AccountDetailsState.EmptyState.INSTANCE)) {
            return null;
        }
        return QuickActionItemsBottomSheetFragment.viewModelOf(this.fragment);
    }
}
