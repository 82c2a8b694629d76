/*
 * Provides, as a typed Function0, the ViewModelStore of the closest NotificationsJourney fragment
 * above the captured fragment. It falls back to the captured fragment's own store when no such
 * ancestor exists. The search runs each time invoke is called and starts at the parent, so a
 * journey inside another journey gets the outer journey's store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsJourneyStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    public NotificationsJourneyStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Walk up to the nearest NotificationsJourney parent; fall back to this fragment's own store.
        Object fragment = this.$fragment.getParentFragment();
        while (true) {
            // The loop ends on the first NotificationsJourney ancestor or when getParentFragment
            // returns null at the top of the chain.
            if (fragment != null && !(fragment instanceof NotificationsJourney)) {
                fragment = ((Fragment) fragment).getParentFragment();
            } else {
                break;
            }
        }
        Object obj = (NotificationsJourney) fragment;
        if (obj == null) {
            obj = this.$fragment;
        }
        ViewModelStore viewModelStore = ((Fragment) obj).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
