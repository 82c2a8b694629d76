/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is a MessagesJourney, or the
 * captured fragment's own store when no ancestor qualifies. This lets view models from screens
 * inside one journey share a store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessagesViewModelStoreProvider8 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public MessagesViewModelStoreProvider8(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment = this.fragment.getParentFragment();
        // Walks up from the immediate parent, so the captured fragment itself is never tested. A
        // MessagesJourney with no matching ancestor still gets its own store through the fallback.
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            } else if (parentFragment instanceof MessagesJourney) {
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        Fragment fragment2 = (MessagesJourney) parentFragment;
        // No MessagesJourney among the ancestors, for example a fragment shown on its own, so the
        // fragment's own store is used.
        if (fragment2 == null) {
            fragment2 = this.fragment;
        }
        ViewModelStore viewModelStore = fragment2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
