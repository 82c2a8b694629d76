/*
 * Supplies the ViewModelStore that scopes view models for a fragment. It uses the store of the
 * nearest ancestor that is a MessagesJourney, so fragments under one journey share that store.
 * When no such ancestor exists, it uses the fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MessagesViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest MessagesJourney parent; fall back to this fragment.
        Fragment parentFragment = this.fragment.getParentFragment();
        // Stops at the first MessagesJourney ancestor, or after passing the top of the chain where
        // getParentFragment returns null. The starting fragment is never tested itself, only its
        // parents.
        while (true) {
            if (parentFragment != null) {
                if (parentFragment instanceof MessagesJourney) {
                    break;
                } else {
                    parentFragment = parentFragment.getParentFragment();
                }
            } else {
                parentFragment = null;
                break;
            }
        }
        Fragment scopeOwner = (MessagesJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
