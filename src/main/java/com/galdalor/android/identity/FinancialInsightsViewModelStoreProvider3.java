/*
 * Supplies the ViewModelStore that scopes a fragment's ViewModels. It climbs the parent fragments
 * until it reaches a FinancialInsightsJourney and uses that journey's store, so every fragment
 * nested in the journey shares ViewModels. When no ancestor is that journey, the fragment's own
 * store is returned.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public FinancialInsightsViewModelStoreProvider3(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment fragment = this.$fragment;
        // The loop ends on the first FinancialInsightsJourney ancestor, or with null once a
        // fragment has no parent.
        while (true) {
            parentFragment = fragment.getParentFragment();
            if (parentFragment == null || (parentFragment instanceof FinancialInsightsJourney)) {
                break;
            }
            fragment = parentFragment;
        }
        Fragment financialInsightsJourney = (FinancialInsightsJourney) parentFragment;
        // Null means the walk reached the top without finding a journey, so the fragment scopes
        // its ViewModels to itself.
        if (financialInsightsJourney == null) {
            financialInsightsJourney = this.$fragment;
        }
        ViewModelStore viewModelStore = financialInsightsJourney.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
