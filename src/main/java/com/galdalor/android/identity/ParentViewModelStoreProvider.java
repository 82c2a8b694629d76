package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ViewModelStore of the nearest MessagesJourney ancestor, falling back to the
 * fragment's own store.
 */
public final class ParentViewModelStoreProvider extends LambdaBase implements NoArgBlock {
    final Fragment fragment;

    public ParentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent = this.fragment.getParentFragment();
        // Stops at the first MessagesJourney found; with no such ancestor, parent ends up null.
        while (parent != null && !(parent instanceof MessagesJourney)) {
            parent = parent.getParentFragment();
        }
        parent = (MessagesJourney) parent;
        ViewModelStore it = (parent == null ? this.fragment : parent).getViewModelStore();
        NullChecks.checkValue(it, "scopeOwner.viewModelStore");
        return it;
    }
}
