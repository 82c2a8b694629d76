/*
 * Supplies the ViewModelStore that a fragment's view models are scoped to. invoke climbs the
 * parent-fragment chain, starting at the given fragment's parent, until it finds a
 * FinancialInsightsJourney or runs out of parents. The journey's store is returned when one is
 * found and the fragment's own store otherwise, so fragments nested under the same journey share
 * their view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider8 extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragmentReverse = this.fragment.getParentFragment();
        // The starting fragment itself is never tested, only its ancestors: for fragment A inside
        // B inside journey J, the loop checks B, then J, and stops at J.
        while (true) {
            if (fragmentReverse == null) {
                break;
            }
            if (fragmentReverse instanceof FinancialInsightsJourney) {
                break;
            }
            fragmentReverse = fragmentReverse.getParentFragment();
        }
        Fragment fragment = fragmentReverse instanceof FinancialInsightsJourney ? (FinancialInsightsJourney) fragmentReverse : null;
        // With no journey ancestor, the starting fragment becomes the scope owner, so a standalone
        // fragment keeps its view models in its own store.
        Fragment scopeOwner = fragment == null ? this.fragment : fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
