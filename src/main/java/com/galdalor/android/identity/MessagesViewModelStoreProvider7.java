/*
 * Provides the ViewModelStore for a fragment shown in the messages journey. It uses the store of
 * the nearest ancestor that is a MessagesJourney, so screens in that journey share view models,
 * and otherwise falls back to the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider7 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public MessagesViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {

        Fragment parent = this.fragment.getParentFragment();
        while(parent != null && !(parent instanceof MessagesJourney)) {
            parent = parent.getParentFragment();
        }

        Fragment parentFragment = (MessagesJourney)parent;
        // Without a journey ancestor, view models live only as long as this fragment's own store.
        if(parentFragment == null)
            parentFragment = fragment;

        ViewModelStore store = parentFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");

        return store;
    }
}
