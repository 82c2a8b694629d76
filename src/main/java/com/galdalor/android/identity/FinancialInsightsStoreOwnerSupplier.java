/*
 * Supplies the ViewModelStore that a fragment's view models are scoped to: the store of its
 * closest FinancialInsightsJourney ancestor, or the fragment's own store when no ancestor is one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsStoreOwnerSupplier extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsStoreOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest enclosing journey fragment.
        Fragment parentFragment = this.fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // journey; a null parent ends the walk.
        while (parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment journey = (FinancialInsightsJourney) parentFragment;
        // Example: a screen nested two levels under a journey gets the journey's store, so screens
        // under that journey share the view models kept there.
        ViewModelStore viewModelStore = (journey == null ? this.fragment : journey).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
