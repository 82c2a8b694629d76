/*
 * Picks the ViewModelStore that a messages screen should use. It prefers the store of the nearest
 * ancestor MessagesJourney fragment and falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;
    
    public MessagesViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Walk up to the nearest enclosing MessagesJourney, if any
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof MessagesJourney); parentFragment = parentFragment.getParentFragment()) {}
        // The cast cannot fail, because the loop stops only on null or on a MessagesJourney; the
        // search starts at the parent, so the fragment itself is never chosen even if it is a
        // MessagesJourney.
        Fragment journey = (MessagesJourney) parentFragment;
        // With a journey ancestor, all screens below it share one store, e.g. two nested child
        // screens resolve the journey's view models; without one, each screen gets its own.
        ViewModelStore viewModelStore = (journey == null ? this.fragment : journey).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
