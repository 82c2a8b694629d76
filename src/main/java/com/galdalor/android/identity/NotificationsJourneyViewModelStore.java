/*
 * Supplies the ViewModelStore that a fragment's view models should use. It walks up the
 * parent-fragment chain to the nearest NotificationsJourney and returns that fragment's store, so
 * the journey's fragments share view models. With no such ancestor it falls back to the fragment's
 * own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsJourneyViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public NotificationsJourneyViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the fragment itself is never matched. For example,
        // child, host, NotificationsJourney yields the journey's store.
        Object parentFragment = this.fragment.getParentFragment();
        while (parentFragment != null && !(parentFragment instanceof NotificationsJourney)) {
            parentFragment = ((Fragment) parentFragment).getParentFragment();
        }
        // The loop ends only on null or a match, so this cast cannot fail.
        Fragment fragment = (NotificationsJourney) parentFragment;
        Fragment fragment2 = fragment;
        if (fragment == null) {
            fragment2 = this.fragment;
        }
        ViewModelStore viewModelStore = fragment2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
