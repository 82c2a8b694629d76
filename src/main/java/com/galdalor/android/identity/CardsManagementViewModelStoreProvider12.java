/*
 * Supplies a ViewModelStore for a fragment by walking up its parent-fragment chain. Every fragment
 * nested under the same CardsManagementJourney ancestor therefore receives that ancestor's store,
 * while a fragment outside any journey gets its own.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider12 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public CardsManagementViewModelStoreProvider12(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Scope the store to the nearest enclosing CardsManagementJourney, or the fragment itself if there is none.
        Fragment parentFragment = this.$fragment.getParentFragment();
        // The walk stops at the first matching ancestor, or after the root, where
        // getParentFragment returns null. Example: with the chain fragment, A, journey J, B, the
        // store returned is J's, and B is never visited.
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            } else if ((parentFragment instanceof CardsManagementJourney)) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        // A null result of the walk means no journey was found, and the fragment's own store is
        // used.
        return (parentFragment != null ? parentFragment : this.$fragment).getViewModelStore();
    }

}
