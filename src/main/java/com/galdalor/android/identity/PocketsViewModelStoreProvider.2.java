package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the store of the nearest enclosing PocketsJourney, so view models are shared across
 * that journey's fragments. Without such an ancestor, the fragment's own store is used.
 */
public final class PocketsViewModelStoreProvider extends x0a implements v88 {
    final Fragment fragment;
    
    public PocketsViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Walk up to the nearest enclosing PocketsJourney, if any
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof PocketsJourney); parentFragment = parentFragment.getParentFragment()) {}
        // The loop stops only at null or at a PocketsJourney, so this cast cannot fail.
        Fragment journey = (PocketsJourney) parentFragment;
        ViewModelStore viewModelStore = (journey == null ? this.fragment : journey).getViewModelStore();
        qa9.o(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
