/*
 * Supplies a ViewModelStore for a fragment by searching its ancestors for a UserProfileJourney.
 * Fragments nested under the same journey receive that journey's store, while a fragment with no
 * such ancestor gets its own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.zaldedor.mobile.userprofile.UserProfileJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserProfileViewModelStoreProvider5 extends Lambda implements Function0 {
    final Fragment $fragment;

    public UserProfileViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Scope the store to the nearest enclosing UserProfileJourney, or the fragment itself if there is none.
        Fragment parentFragment = this.$fragment.getParentFragment();
        // The search ends at the first matching ancestor, or after the root, where
        // getParentFragment returns null. Example: with the chain fragment, X, journey U, Y, the
        // store returned is U's, and Y is never checked.
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            } else if ((parentFragment instanceof UserProfileJourney)) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        // A null result of the walk means no journey was found, and the store falls back to this
        // fragment's own.
        return (parentFragment != null ? parentFragment : this.$fragment).getViewModelStore();
    }

}
