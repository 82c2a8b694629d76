/*
 * Resolves the ViewModelStore for a fragment so that all fragments under the same MessagesJourney
 * ancestor share that ancestor's store. The lookup is repeated on every invoke rather than cached.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesJourneyStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MessagesJourneyStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Uses the store of the nearest MessagesJourney ancestor, or the fragment's own store.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        Fragment other;
        // The empty loop climbs parent fragments until it reaches a MessagesJourney or runs out of
        // parents, leaving null.
        for (other = fragment.getParentFragment(); !(other == null || (other instanceof MessagesJourney)); other = other.getParentFragment()) {
        }
        // The cast cannot fail, because the loop stops only on null or a MessagesJourney.
        other = (MessagesJourney) other;
        if (other != null) {
            // Without an ancestor journey, e.g. for a top-level fragment, the fragment's own store
            // is used.
            fragment = other;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
