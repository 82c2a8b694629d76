/*
 * Supplies the ViewModelStore for the captured fragment: the store of its nearest MoreJourney
 * ancestor, or the fragment's own store when there is none. Fragments nested under the same
 * MoreJourney therefore receive the same store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.more.MoreJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreJourneyViewModelStoreProvider2 extends Lambda implements Function0 {
    final Fragment $this_scopeOwned;

    public MoreJourneyViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.$this_scopeOwned = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the enclosing MoreJourney; fall back to this fragment when there is none.
        Fragment parentFragment;
        // The walk starts at the parent, so a fragment that is itself a MoreJourney still looks
        // only at its ancestors.
        for (parentFragment = this.$this_scopeOwned.getParentFragment(); parentFragment != null && !(parentFragment instanceof MoreJourney); parentFragment = parentFragment.getParentFragment()) {
        }

        ViewModelStore viewModelStore = (parentFragment == null ? this.$this_scopeOwned : parentFragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
