/*
 * Supplies the ViewModelStore for a fragment so that fragments nested inside a notifications
 * journey share that journey's store instead of each keeping their own.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public NotificationsViewModelStoreProvider3(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The nearest NotificationsJourney ancestor owns the store; otherwise the fragment itself.
        Fragment parentFragment = this.fragment.getParentFragment();
        // The walk starts at the parent, so the fragment itself is never tested. With two nested
        // journeys the inner one is found first.
        while (parentFragment != null && !(parentFragment instanceof NotificationsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment scopeOwner = (NotificationsJourney) parentFragment;
        // Reached when no ancestor matches, including a fragment that has no parent at all.
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
