/*
 * Supplies the ViewModelStore for a fragment's view models: the store of its nearest
 * PaymentJourney ancestor, or the fragment's own store when it has none.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // PaymentJourney; e.g. fragment A inside journey J inside fragment R stops at J, so every
        // fragment under J gets J's store.
        Object parentFragment = fragment.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            } else if (parentFragment instanceof PaymentJourney) {
                break;
            } else {
                parentFragment = ((Fragment) parentFragment).getParentFragment();
            }
        }
        PaymentJourney paymentJourney = (PaymentJourney) parentFragment;
        ViewModelStore viewModelStore = (paymentJourney == null ? fragment : paymentJourney).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
