/*
 * Supplies the ViewModelStore that a fragment's view models should use, so that fragments inside
 * the same MessagesJourney share one store. The fragment is captured at construction, and its
 * parent chain is searched again on each invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $this_messagesViewModel;

    public MessagesViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.$this_messagesViewModel = fragment;
    }

    // Uses the store of the nearest enclosing MessagesJourney, else the fragment's own.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.$this_messagesViewModel.getParentFragment();
        // Climbs the parent chain until it reaches a MessagesJourney or runs out. The search
        // starts at the parent, so the fragment itself is never checked.
        while (true) {
            Fragment it = parentFragment;
            if (it == null || (it instanceof MessagesJourney)) {
                break;
            }
            parentFragment = it.getParentFragment();
        }
        MessagesJourney messagesJourney = (MessagesJourney) parentFragment;
        Fragment fragment = this.$this_messagesViewModel;
        // Example: a fragment nested two levels under a MessagesJourney gets the journey's store,
        // while a fragment with no such ancestor gets its own store.
        if (messagesJourney != null) {
            fragment = messagesJourney;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
