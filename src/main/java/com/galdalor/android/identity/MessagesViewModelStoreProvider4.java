/*
 * Supplies the ViewModelStore that scopes view models for a fragment. It walks up the parent
 * fragments so that screens nested under a MessagesJourney use the journey's store, not their own.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment this_targetViewModelFactoryProvider;

    public MessagesViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.this_targetViewModelFactoryProvider = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Nearest enclosing MessagesJourney owns the store; otherwise the fragment itself.
        Fragment parentFragment;
        // The loop body is empty: the header alone climbs getParentFragment until it reaches a
        // MessagesJourney or runs out of parents, leaving null in the latter case. The fragment
        // itself is never tested, only its ancestors.
        for (parentFragment = this.this_targetViewModelFactoryProvider.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof MessagesJourney); parentFragment = parentFragment.getParentFragment()) {}
        Fragment fragment = (MessagesJourney) parentFragment;
        // Example: a fragment inside a plain fragment inside a MessagesJourney gets the journey's
        // store, while a fragment with no such ancestor gets its own.
        ViewModelStore viewModelStore = (fragment == null ? this.this_targetViewModelFactoryProvider : fragment).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
