/*
 * Supplies the view model store that scopes shared view models for the pockets flow. It walks up
 * the parent chain from the captured fragment to the nearest PocketsJourney ancestor and returns
 * that ancestor's store. Without such an ancestor, it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsJourneyViewModelStoreLazy extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsJourneyViewModelStoreLazy(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment parentFragment = fragment.getParentFragment();
        // The search begins at the parent, so the captured fragment is never matched itself. It
        // stops at the first PocketsJourney or when the parent becomes null.
        while (parentFragment != null && !(parentFragment instanceof PocketsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment2 = parentFragment instanceof PocketsJourney ? parentFragment : null;
        if (fragment2 != null) {
            fragment = fragment2;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
