/*
 * Resolves a ViewModelStore by walking a fragment's parent chain to the nearest PaymentJourney, so
 * fragments under one payment journey share view models. The lookup repeats on each invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentViewModelStoreProvider4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // uses the nearest enclosing journey's store, or the fragment's own when there is none
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // The header does all the work; the loop halts at the first PaymentJourney parent or runs
        // off the root to null. The starting fragment is not tested.
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof PaymentJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        Fragment parentFragment2 = (PaymentJourney) parentFragment;
        if (parentFragment2 == null) {
            parentFragment2 = this.fragment;
        }
        ViewModelStore viewModelStore = parentFragment2.getViewModelStore();
        // Throws with this expression named if the store came back null.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
