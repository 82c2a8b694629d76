/*
 * Supplies the ViewModelStore that scoped view models live in. That is the store of the nearest
 * ancestor fragment that is a FinancialInsightsJourney, or the receiver's own store when there is
 * no such ancestor. Each invocation walks the parent chain again, so the result follows the
 * fragment hierarchy as it is at call time.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_journeyScopedViewModels;

    public FinancialInsightsViewModelStoreProvider5(Fragment $receiver) {
        super(0);
        this.$this_journeyScopedViewModels = $receiver;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parent chain to the nearest enclosing journey fragment
        Fragment fragment = this.$this_journeyScopedViewModels;
        while (true) {
            // The search begins at the parent, so the receiver is never matched as its own
            // journey. The loop stops at the first match or at the top of the chain.
            fragment = fragment.getParentFragment();
            if (fragment == null) {
                break;
            } else if (fragment instanceof FinancialInsightsJourney) {
                break;
            }
        }
        Fragment scopeOwner = (FinancialInsightsJourney) fragment;
        // With no journey ancestor, the view models fall back to the receiver's own store.
        if (scopeOwner == null) {
            scopeOwner = this.$this_journeyScopedViewModels;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
