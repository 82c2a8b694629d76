package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.loans.parent_overview.ParentLoanOverviewQuickActionItemsBottomSheetFragment;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's current AccountDetailsState, turning EmptyState into null so callers
 * test a single null case.
 */
public final class QuickActionsProvider extends Lambda implements Function0 {
    final ParentLoanOverviewQuickActionItemsBottomSheetFragment fragment;

    public QuickActionsProvider(ParentLoanOverviewQuickActionItemsBottomSheetFragment parentLoanOverviewQuickActionItemsBottomSheetFragment) {
        super(0);
        this.fragment = parentLoanOverviewQuickActionItemsBottomSheetFragment;
    }

    @Override
    @Nullable
    public final AccountDetailsState invoke() {
        // The state is fetched at call time, not at construction, and areEqual tolerates null, so
        // a null state is returned as null too. It is fetched twice, so a change between the two
        // reads returns the newer value.
        return Intrinsics.areEqual(ParentLoanOverviewQuickActionItemsBottomSheetFragment.getAccountDetailsState(this.fragment), AccountDetailsState.EmptyState.INSTANCE) ? null : ParentLoanOverviewQuickActionItemsBottomSheetFragment.getAccountDetailsState(this.fragment);
    }
}
