/*
 * Zero-argument function supplying the ViewModelStore for a fragment. The store is taken from the
 * nearest enclosing NotificationsJourney when there is one, so view models are shared across that
 * journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsScopeStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public NotificationsScopeStoreProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Uses the nearest NotificationsJourney ancestor as scope owner, falling back to the fragment itself.
        Fragment parent;
        // Walks up the parent chain and stops at the first NotificationsJourney or when the chain
        // runs out; the loop body is empty because all the work is in the header.
        for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof NotificationsJourney); parent = parent.getParentFragment()) {
         }

        // The cast cannot fail, since the loop ends only on null or on a NotificationsJourney.
        // Example: a fragment inside A, inside journey J, gets J's store; with no journey above
        // it, the fragment gets its own store.
        Fragment scopeOwner = (NotificationsJourney)parent;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
