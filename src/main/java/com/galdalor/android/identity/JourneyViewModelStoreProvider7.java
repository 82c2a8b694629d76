/*
 * Supplies the ViewModelStore for scoping view models. It uses the nearest ancestor fragment that
 * is a MessagesJourney, or the fragment itself when there is none. Fragments nested anywhere under
 * the same journey therefore share one store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.messages.MessagesJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider7 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public JourneyViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up the parent fragments to the enclosing MessagesJourney, if any.
        Fragment parent;
        // The loop stops at the first MessagesJourney ancestor. If none exists, parent becomes
        // null once the top of the fragment tree is passed.
        for (parent = this.fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            MessagesJourney journey = parent instanceof MessagesJourney ? (MessagesJourney) parent : null;
            if (journey != null) {
                break;
            }
        }

        // For example, in the chain fragment → A → journey, the journey's store is used. For a
        // fragment with no journey above it, its own store is used.
        Fragment scopeOwner = parent;
        if (parent == null) {
            scopeOwner = this.fragment;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
