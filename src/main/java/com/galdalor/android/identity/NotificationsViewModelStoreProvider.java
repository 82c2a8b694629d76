/*
 * Supplies the ViewModelStore for view models that should be shared across a notifications flow.
 * It walks up from the fragment's parent to the nearest NotificationsJourney ancestor and uses
 * that fragment's store, falling back to the fragment's own store when no such ancestor exists.
 * The search runs again on every invoke.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final Fragment fragment;

    public NotificationsViewModelStoreProvider(Fragment fragment2) {
        super(0);
        fragment = fragment2;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Use the enclosing NotificationsJourney as scope owner, or the fragment itself if there is none.
        Fragment parentFragment = fragment.getParentFragment();
        // Stops at the first NotificationsJourney ancestor or at the top of the chain; the
        // fragment itself is never tested, only its parents.
        while (parentFragment != null && !(parentFragment instanceof NotificationsJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        Fragment journey = (NotificationsJourney) parentFragment;
        // Covers a fragment that is not nested in any journey.
        if (journey == null)
            journey = fragment;
        ViewModelStore viewModelStore = journey.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
