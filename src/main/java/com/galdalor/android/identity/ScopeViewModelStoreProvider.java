/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is a MessagesJourney, so all
 * fragments under that journey share view models. When no such ancestor exists, the fragment's own
 * store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScopeViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public ScopeViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent = this.fragment.getParentFragment();
        // The search starts at the parent, so the fragment itself is never chosen, even if it is a
        // MessagesJourney.
        while (parent != null && !(parent instanceof MessagesJourney)) {
            parent = parent.getParentFragment();
        }
        Fragment scopeOwner = (MessagesJourney) parent;
        ViewModelStore viewModelStore = (scopeOwner == null ? this.fragment : scopeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
