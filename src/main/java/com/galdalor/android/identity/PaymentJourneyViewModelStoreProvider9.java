/*
 * Returns the ViewModelStore used to scope a fragment's view models. It searches parent fragments
 * outward for a PaymentJourney, and sharing that store lets every fragment in the payment journey
 * reach the same view models. Without such a parent it falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider9 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProvider9(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Uses the nearest enclosing PaymentJourney as scope owner, else this fragment.
        Fragment journeyFragment = null;
        // The search ends at the first PaymentJourney found, i.e. the closest one, and never
        // considers the starting fragment itself.
        for (Fragment parentFragment = this.fragment.getParentFragment(); parentFragment != null && journeyFragment == null; parentFragment = parentFragment.getParentFragment()) {
            if (parentFragment instanceof PaymentJourney) {
                journeyFragment = parentFragment;
            }
        }
        if (journeyFragment == null) {
            journeyFragment = this.fragment;
        }
        // A detached fragment here makes getViewModelStore throw IllegalStateException.
        ViewModelStore viewModelStore = journeyFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
