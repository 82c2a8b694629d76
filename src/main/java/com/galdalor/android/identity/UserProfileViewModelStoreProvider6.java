/*
 * Supplies the ViewModelStore that a fragment's view models should live in. That is the store of
 * the nearest enclosing UserProfileJourney, or the fragment's own store when no ancestor is one.
 * Sharing the journey's store gives every screen nested under one journey the same view model
 * instances.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileViewModelStoreProvider6 extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileViewModelStoreProvider6(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest UserProfileJourney; fall back to this fragment.
        Fragment parentFragment = this.fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // UserProfileJourney. Example: for A (journey) > B > this fragment, A's store is returned.
        // With no journey in the chain, the loop ends at null.
        while (parentFragment != null && !(parentFragment instanceof UserProfileJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The cast cannot fail, because the loop leaves either null or a UserProfileJourney.
        Fragment journey = (UserProfileJourney) parentFragment;
        ViewModelStore viewModelStore = (journey == null ? this.fragment : journey).getViewModelStore();
        // If the store were null, this Kotlin runtime check would throw a NullPointerException
        // naming the expression.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
