/*
 * Supplies the ViewModelStore that view models of a fragment should use: the store of the nearest
 * ancestor that is a CardsManagementJourney, or the fragment's own store when there is no such
 * ancestor. Every fragment nested under the same journey therefore gets that journey's store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // Walks up the parent chain. The loop stops at the first journey ancestor, or leaves
        // parentFragment null when it reaches the top without a match.
        while (true) {
            if (parentFragment == null) {
                break;
            } else if (parentFragment instanceof CardsManagementJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        Fragment scopeOwner = (CardsManagementJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
