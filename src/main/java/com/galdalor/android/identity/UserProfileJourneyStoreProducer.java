/*
 * Supplies the view model store to scope view models to. It uses the nearest ancestor fragment
 * that is a UserProfileJourney, or the fragment itself when no such ancestor exists. Screens
 * nested in the journey therefore share view models held in the journey's store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileJourneyStoreProducer extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileJourneyStoreProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        UserProfileJourney userProfileJourney;
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the direct parent, so the fragment itself is never tested; if it is
        // the journey, it still falls back to its own store.
        while (true) {
            if (parentFragment == null) {
                userProfileJourney = null;
                break;
            }
            if (parentFragment instanceof UserProfileJourney) {
                userProfileJourney = (UserProfileJourney) parentFragment;
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment fragment = userProfileJourney;
        if (fragment == null) {
            fragment = this.fragment;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
