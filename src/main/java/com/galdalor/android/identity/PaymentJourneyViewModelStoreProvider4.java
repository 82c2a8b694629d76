/*
 * Picks the ViewModelStore for a fragment inside a payment journey. It uses the nearest ancestor
 * PaymentJourney's store, so screens of one journey share view models, or the fragment's own store
 * when no such ancestor exists.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Object journey = null;
        Fragment parent = this.fragment.getParentFragment();
        // The loop ends at the first PaymentJourney going upward, so the innermost journey wins;
        // running off the top leaves journey null and triggers the fallback below.
        while (true) {
            if (parent == null) {
                break;
            }
            if (parent instanceof PaymentJourney) {
                journey = parent;
                break;
            } else {
                parent = parent.getParentFragment();
            }
        }
        Fragment scopeOwner = (Fragment) journey;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
