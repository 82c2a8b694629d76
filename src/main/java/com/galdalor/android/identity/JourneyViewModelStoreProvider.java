/*
 * Picks the ViewModelStore that view models should live in. It prefers the nearest
 * FinancialInsightsJourney ancestor of the fragment and falls back to the fragment itself.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public JourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parent chain to the enclosing journey; fall back to this fragment.
        Fragment parentFragment = this.fragment.getParentFragment();
        // The loop stops at the first ancestor that is a FinancialInsightsJourney, which is the
        // nearest one. It also stops when the chain runs out, leaving null.
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            } else if (parentFragment instanceof FinancialInsightsJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        Fragment fragment = parentFragment;
        // Without a journey ancestor, the fragment's own store is used, so a lookup never fails
        // for lack of an enclosing journey.
        if (fragment == null) {
            fragment = this.fragment;
        }
        // Fragments under the same journey get the same store, so they share whatever view models
        // are kept in it.
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
