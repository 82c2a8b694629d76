/*
 * Zero-argument function that supplies the ViewModelStore for the captured fragment's view models.
 * The owner is found again on every invoke by walking the fragment's parent chain.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.financialinsights.FinancialInsightsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider11 extends Lambda implements Function0 {
    final Fragment ownerFragment;

    public JourneyViewModelStoreProvider11(Fragment fragment) {
        super(0);
        this.ownerFragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Scope to the enclosing FinancialInsightsJourney, or to this fragment if there is none.
        Fragment parentFragment = this.ownerFragment.getParentFragment();
        // Walks upward and stops at the nearest ancestor that is a FinancialInsightsJourney. For a
        // fragment nested inside a wrapper inside a journey, the wrapper is skipped and the
        // journey is chosen.
        while (parentFragment != null && !(parentFragment instanceof FinancialInsightsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The cast cannot fail, since the loop ends only on null or on a FinancialInsightsJourney.
        Fragment fragment = (FinancialInsightsJourney) parentFragment;
        if (fragment == null) {
            fragment = this.ownerFragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
