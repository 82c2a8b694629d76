/*
 * Supplies the ViewModelStore that scopes view models: that of the nearest ancestor fragment that
 * is a FinancialInsightsJourney, or of the captured fragment itself when none is found. The walk
 * starts at the parent, so the captured fragment is never matched even when it is itself a
 * journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider7 extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // Example: for the chain screen, container, journey, root, the loop stops at journey; with
        // no journey in the chain it ends at null and the captured fragment is used.
        while (parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment financialInsightsJourney = (FinancialInsightsJourney) parentFragment;
        if (financialInsightsJourney == null) {
            financialInsightsJourney = this.fragment;
        }
        ViewModelStore viewModelStore = financialInsightsJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
