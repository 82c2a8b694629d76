package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the ViewModelStore of the nearest MessagesJourney ancestor, falling back to the
 * fragment's own store.
     * Shares view models across a card-management journey by using the nearest enclosing journey's
     * store. With no such ancestor, this fragment's own store is used, so nothing is shared.
 */
public final class ParentViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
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
        Intrinsics.checkNotNullExpressionValue(it, "scopeOwner.viewModelStore");
        return it;
    }
}
