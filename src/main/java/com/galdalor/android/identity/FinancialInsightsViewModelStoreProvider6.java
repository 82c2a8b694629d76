/*
 * Supplies the ViewModelStore for a fragment by walking up its parent fragments to the nearest
 * FinancialInsightsJourney, so view models are shared by all fragments under that journey. The
 * walk runs on every invoke, so it follows the fragment's current parents.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinancialInsightsViewModelStoreProvider6 extends Lambda implements Function0 {
    final Fragment fragment;

    public FinancialInsightsViewModelStoreProvider6(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // uses the nearest enclosing journey's store, or the fragment's own when there is none
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // All work is in the header: the loop stops at the first journey ancestor, or at null
        // above the root; the fragment itself is never checked.
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        // This cast cannot fail, since the loop ends only on a journey or null.
        Fragment parentFragment2 = (FinancialInsightsJourney) parentFragment;
        if (parentFragment2 == null) {
            parentFragment2 = this.fragment;
        }
        ViewModelStore viewModelStore = parentFragment2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
