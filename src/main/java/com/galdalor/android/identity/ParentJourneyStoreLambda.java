/*
 * Chooses the ViewModelStore for a fragment: the nearest ancestor fragment that is a
 * PaymentJourney, or the fragment itself when no ancestor qualifies. Journey screens sharing that
 * ancestor therefore get the same view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.payments.PaymentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentJourneyStoreLambda extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_parentJourneyViewModels;

    public ParentJourneyStoreLambda(Fragment fragment) {
        super(0);
        this.$this_parentJourneyViewModels = fragment;
    }

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_parentJourneyViewModels.getParentFragment();
        // Walks up getParentFragment until it finds a PaymentJourney or runs out of parents; the
        // fragment itself is never tested.
        while (true) {
            if (parentFragment == null) {
                break;
            } else if (parentFragment instanceof PaymentJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        // Not inside a PaymentJourney, so the fragment's own store is used and its view models are
        // scoped to it alone.
        if (parentFragment == null) {
            parentFragment = this.$this_parentJourneyViewModels;
        }
        return parentFragment.getViewModelStore();
    }
}
