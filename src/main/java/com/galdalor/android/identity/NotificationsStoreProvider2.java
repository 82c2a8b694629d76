/*
 * Picks the ViewModelStore to share: the store of the nearest ancestor fragment that is a
 * NotificationsJourney, or the owner's own store when there is none.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsStoreProvider2 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment owner;

    public NotificationsStoreProvider2(Fragment $owner) {
        super(0);
        owner = $owner;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment findFragment;
        Fragment fragment = owner;
        // Climbs parent by parent from the owner, whose own type is not checked, and stops at the
        // first NotificationsJourney or when getParentFragment returns null; for owner, then A,
        // then journey J, the loop ends holding J.
        while (true) {
            findFragment = fragment.getParentFragment();
            if (findFragment == null || (findFragment instanceof NotificationsJourney)) {
                break;
            }
            fragment = findFragment;
        }
        if (!(findFragment instanceof NotificationsJourney)) {
            findFragment = null;
        }
        Fragment fragment2 = (NotificationsJourney) findFragment;
        // With no journey ancestor, the owner itself scopes the ViewModels.
        if (fragment2 == null) {
            fragment2 = owner;
        }
        ViewModelStore viewModelStore = fragment2.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
