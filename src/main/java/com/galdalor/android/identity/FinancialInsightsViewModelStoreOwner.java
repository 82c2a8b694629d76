/*
 * Supplies, when invoked, the ViewModelStore of the closest FinancialInsightsJourney ancestor of
 * the fragment, so fragments under the same journey share view models. When no such ancestor
 * exists, the fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Resolves the ViewModelStore of the enclosing FinancialInsightsJourney, falling back to the fragment's own store.
 */
public final class FinancialInsightsViewModelStoreOwner extends Lambda implements Function0 {

    final Fragment fragment;

    public FinancialInsightsViewModelStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent;
        // walk up to the nearest FinancialInsightsJourney ancestor, if any
        for (parent = fragment.getParentFragment(); parent != null
                && !(parent instanceof FinancialInsightsJourney); parent = parent.getParentFragment()) {}
        // The loop ends with parent either null or a FinancialInsightsJourney, so this cast cannot
        // fail.
        Fragment journey = (FinancialInsightsJourney) parent;
        // The search starts at the parent, so a fragment that is itself a FinancialInsightsJourney
        // uses its own store only when no journey ancestor exists.
        ViewModelStore viewModelStore = (journey == null ? fragment : journey).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
