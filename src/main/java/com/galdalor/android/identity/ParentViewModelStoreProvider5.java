/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is a FinancialInsightsJourney,
 * so fragments inside that journey share its view models. Without such an ancestor, the fragment's
 * own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider5 extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment scopeOwner;

        // Loop with an empty body: it walks up getParentFragment until it reaches a
        // FinancialInsightsJourney or passes the top of the hierarchy, leaving null.
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney); parentFragment = parentFragment.getParentFragment()) {
        }

        FinancialInsightsJourney scopeOwner1 = parentFragment instanceof FinancialInsightsJourney ? (FinancialInsightsJourney) parentFragment : null;

        if (scopeOwner1 == null) {
            scopeOwner = this.fragment;
        } else {
            scopeOwner = scopeOwner1;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        // Kotlin null check on the platform value; it throws NullPointerException if
        // getViewModelStore returned null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
