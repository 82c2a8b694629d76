/*
 * Supplies the ViewModelStore for a fragment: that of its nearest ancestor which is a
 * FinancialInsightsJourney, or the fragment's own store when no ancestor qualifies. The ancestor
 * search runs afresh on each invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsStoreOwner extends Lambda implements Function0 {
    final Fragment fragment;
    public FinancialInsightsStoreOwner(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment journey;
        Fragment parent = fragment.getParentFragment();
        // Climbs through parent fragments until a journey matches or the chain ends; the starting
        // fragment itself is never checked.
        while (parent != null && !(parent instanceof FinancialInsightsJourney)) {
            parent = parent.getParentFragment();
        }
        journey = (FinancialInsightsJourney) parent;
        // With no journey ancestor, the fragment's own store is used instead of failing.
        Fragment scopeOwner = journey != null ? journey : fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
