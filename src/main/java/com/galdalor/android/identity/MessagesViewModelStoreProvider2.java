/*
 * Picks the ViewModelStore that scopes view models for a fragment. It uses the store of the
 * nearest ancestor that is a MessagesJourney, or the fragment's own store when no ancestor is one.
 * Each invoke walks the parent chain afresh.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MessagesViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.fragment;
        // Nearest enclosing MessagesJourney, or null when there is none.
        Fragment parentFragment = fragment.getParentFragment();
        // The search starts at the parent, so a fragment that is itself a MessagesJourney is
        // reached only through the fallback below.
        while (parentFragment != null && !(parentFragment instanceof MessagesJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The fallback gives a fragment outside any MessagesJourney its own store, which other
        // fragments do not share.
        Fragment fragment3 = parentFragment;
        if (fragment3 == null) {
            fragment3 = fragment;
        }
        ViewModelStore viewModelStore = fragment3.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
