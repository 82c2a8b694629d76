/*
 * Chooses the ViewModelStore that scopes view models for a fragment. It searches the parent chain
 * for the nearest UserProfileJourney and uses that ancestor's store. When no such ancestor exists
 * it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileViewModelStoreProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        Fragment fragment = this.fragment;
        // Moves up one parent per pass and stops at the first UserProfileJourney, or at null once
        // the root fragment has no parent.
        while (true) {
            parentFragment = fragment.getParentFragment();
            if (parentFragment != null && !(parentFragment instanceof UserProfileJourney)) {
                fragment = parentFragment;
            } else {
                break;
            }
        }
        UserProfileJourney userProfileJourney = (UserProfileJourney) parentFragment;
        // A null ancestor makes the starting fragment the scope owner, so its view models are kept
        // only for that fragment.
        ViewModelStore viewModelStore = (userProfileJourney != null ? userProfileJourney : this.fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
