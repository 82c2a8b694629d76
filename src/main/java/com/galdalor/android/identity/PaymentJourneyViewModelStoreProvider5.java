/*
 * Supplies the ViewModelStore of the nearest enclosing PaymentJourney fragment, so that view
 * models stored through it are shared by every fragment nested inside that journey. When no
 * ancestor is a PaymentJourney, it falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentJourneyViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProvider5(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The walk starts at the parent, so the fragment itself is never matched. If the fragment
        // is itself a PaymentJourney with no PaymentJourney above it, the fallback still returns
        // its own store.
        Fragment f = fragment.getParentFragment();
        while (f != null && !(f instanceof PaymentJourney)) {
            f = f.getParentFragment();
        }
        Fragment scopeOwner = f instanceof PaymentJourney
            ? f
            : fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");

        return viewModelStore;
    }
}
