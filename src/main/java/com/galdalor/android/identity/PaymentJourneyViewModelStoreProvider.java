package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of the nearest enclosing PaymentJourney, so all fragments inside one
 * journey share view models.
 * Supplies the ViewModelStore, so fragments inside the same PaymentJourney share view models.
 * Outside any journey, the fragment uses its own store.
 * Returns the ViewModelStore of the nearest enclosing PaymentJourney fragment, so view models live
 * in that journey's scope.
 */
public final class PaymentJourneyViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public PaymentJourneyViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parents to the enclosing PaymentJourney, if any.
        Fragment parent;
        // The search starts at the parent, so the fragment itself is never checked.
        for (parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof PaymentJourney); parent = parent.getParentFragment()) {
        }

        Fragment journey = (PaymentJourney) parent;
        // When no PaymentJourney is found, the fragment's own store is used and the view models
        // live only as long as the fragment.
        Fragment scopeOwner = journey == null ? this.fragment : journey;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
