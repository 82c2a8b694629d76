/*
 * Supplies the ViewModelStore that view models should be scoped to. That is the store of the
 * nearest ancestor fragment that is a FinancialInsightsJourney, or the fragment's own store when
 * no ancestor is one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment financialInsightsScopeOwner = this.fragment;
        Fragment parentFragment = financialInsightsScopeOwner.getParentFragment();
        // Climbs parent fragments until one is a FinancialInsightsJourney or the chain ends. For a
        // fragment inside B, which is inside a journey, the loop stops at the journey two levels
        // up.
        while (parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The cast cannot fail because the loop ends only on null or on a journey instance. A null
        // result keeps the starting fragment as the owner.
        FinancialInsightsJourney scopeOwner = (FinancialInsightsJourney) parentFragment;
        if (scopeOwner != null) {
            financialInsightsScopeOwner = scopeOwner;
        }
        ViewModelStore viewModelStore = financialInsightsScopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
