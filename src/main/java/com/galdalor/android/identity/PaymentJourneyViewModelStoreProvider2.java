/*
 * Supplies the ViewModelStore for view models by walking up the fragment's parent chain to the
 * nearest PaymentJourney ancestor and returning its store. The fragment's own store is the
 * fallback when there is no such ancestor.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never chosen even when it is a
        // PaymentJourney.
        while (parentFragment != null && !(parentFragment instanceof PaymentJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }

        Fragment scopeOwner = (PaymentJourney) parentFragment;
        // When the loop ends at null, the models are scoped to this fragment alone and are not
        // shared with sibling steps.
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
