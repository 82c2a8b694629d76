/*
 * Supplies the ViewModelStore of the nearest NotificationsJourney ancestor of a fragment, so
 * fragments nested under the same journey share view models; with no such ancestor the fragment's
 * own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class JourneyViewModelStoreProvider12 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public JourneyViewModelStoreProvider12(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Walk up to the closest NotificationsJourney ancestor, falling back to the fragment itself.
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof NotificationsJourney); parentFragment = parentFragment.getParentFragment()) {
        }
        // The cast cannot fail: the loop only ends on null or on a NotificationsJourney. The
        // search starts at the parent, so the fragment itself is never matched.
        Fragment notificationsJourney = (NotificationsJourney) parentFragment;
        if (notificationsJourney == null) {
            notificationsJourney = this.fragment;
        }
        ViewModelStore viewModelStore = notificationsJourney.getViewModelStore();
        // Throws if the chosen fragment returns a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
