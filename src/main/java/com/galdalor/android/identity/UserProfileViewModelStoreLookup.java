/*
 * Returns the ViewModelStore of the nearest ancestor fragment that is a UserProfileJourney, or of
 * the fragment itself when there is none, so view models are shared across the journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileViewModelStoreLookup extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileViewModelStoreLookup(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // The search starts at the direct parent, so the fragment itself is never taken as the
        // journey, even if it is one.
        while (parentFragment != null && !(parentFragment instanceof UserProfileJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        UserProfileJourney userProfileJourney = (UserProfileJourney) parentFragment;

        // Without a journey ancestor, the store falls back to the fragment's own.
        Fragment scopeOwner = this.fragment;
        if (userProfileJourney != null) {
            scopeOwner = userProfileJourney;
        }

        ViewModelStore store = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");
        return store;
    }
}
