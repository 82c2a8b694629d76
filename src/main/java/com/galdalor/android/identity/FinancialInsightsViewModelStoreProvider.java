/*
 * Supplies the ViewModelStore that scopes view models to the nearest enclosing
 * FinancialInsightsJourney fragment. It falls back to the fragment's own store when no ancestor is
 * one.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the direct parent, so the fragment itself is never tested. The loop
        // ends with either the first matching ancestor or null.
        while (parentFragment != null) {
            if (parentFragment instanceof FinancialInsightsJourney) {
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        // The cast cannot fail, because the loop stops only on an instanceof match or on null.
        Fragment scopeOwner = (FinancialInsightsJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
