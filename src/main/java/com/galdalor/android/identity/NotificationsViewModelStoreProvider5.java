/*
 * Supplies the ViewModelStore that scopes view models for a fragment. It walks up the
 * parent-fragment chain and uses the store of the first NotificationsJourney ancestor, so
 * fragments inside one journey share view models. With no such ancestor, the fragment's own store
 * is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsViewModelStoreProvider5 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public NotificationsViewModelStoreProvider5(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Uses the nearest enclosing NotificationsJourney as scope owner, else this fragment.
        Fragment journeyFragment = null;
        // The loop stops at the first match, so with nested journeys the innermost one wins; only
        // ancestors are tested, never the fragment itself.
        for (Fragment parentFragment = this.fragment.getParentFragment(); parentFragment != null && journeyFragment == null; parentFragment = parentFragment.getParentFragment()) {
            if (parentFragment instanceof NotificationsJourney) {
                journeyFragment = parentFragment;
            }
        }
        if (journeyFragment == null) {
            journeyFragment = this.fragment;
        }
        // Calling this on a fragment that is not attached makes getViewModelStore throw
        // IllegalStateException.
        ViewModelStore viewModelStore = journeyFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
