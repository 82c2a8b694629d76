/*
 * Chooses which ViewModelStore a fragment's view models live in. It walks up the parent fragments
 * to the nearest PaymentJourney and uses that journey's store. If there is no such ancestor, it
 * falls back to the fragment's own store. Fragments nested in the same journey therefore share
 * view model instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyViewModelStore2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ParentJourneyViewModelStore2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        PaymentJourney parentJourney;
        // The search starts at the parent, so the fragment itself is never treated as the journey,
        // even if it is a PaymentJourney.
        Fragment parentJourney2 = this.fragment.getParentFragment();
        while (true) {
            if (parentJourney2 == null) {
                parentJourney = null;
                break;
            } else if (parentJourney2 instanceof PaymentJourney) {
                parentJourney = (PaymentJourney) parentJourney2;
                break;
            } else {
                parentJourney2 = parentJourney2.getParentFragment();
            }
        }
        // Without a journey ancestor, view models are scoped to this fragment and are not shared.
        Fragment scopeOwner = parentJourney != null ? parentJourney : this.fragment;
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
