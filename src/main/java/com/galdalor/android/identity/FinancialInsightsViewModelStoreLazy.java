/*
 * Supplies the ViewModelStore for a fragment, scoped to its closest FinancialInsightsJourney
 * ancestor, so all fragments under that journey use one store. Without such an ancestor, the
 * fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreLazy extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsViewModelStoreLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final @NotNull ViewModelStore invoke() {
        // Looks up the nearest FinancialInsightsJourney among the parent fragments.
        Fragment parentFragment = this.fragment.getParentFragment();
        // Only the parents are checked, not the fragment itself; if none matches, the loop ends
        // with null at the top of the hierarchy.
        while (parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // For example, a fragment hosted outside any journey gets its own store instead of
        // failing.
        Fragment scopeOwner = parentFragment == null ? this.fragment : parentFragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
