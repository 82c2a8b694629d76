/*
 * Chooses the ViewModelStore for a fragment within the user profile journey: the nearest ancestor
 * that is a UserProfileJourney, or the fragment itself when there is none. Screens below the same
 * journey therefore share view model instances through its store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserProfileViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public UserProfileViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walks up the parent fragments to the enclosing journey, falling back to this fragment.
        Fragment fragment = this.fragment;
        while (true) {
            Fragment parentFragment = fragment.getParentFragment();
            // The walk ends at the first UserProfileJourney ancestor or at the root; fragment A
            // inside B inside journey P uses P's store, while A with no journey above uses its
            // own.
            if (parentFragment == null || (parentFragment instanceof UserProfileJourney)) {
                Fragment fragment2 = (UserProfileJourney) parentFragment;
                if (fragment2 == null) {
                    fragment2 = this.fragment;
                }
                // With no journey found this is the starting fragment's store, not that of the
                // outermost parent.
                ViewModelStore viewModelStore = fragment2.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
                return viewModelStore;
            }
            fragment = parentFragment;
        }
    }
}
