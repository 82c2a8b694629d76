/*
 * Supplies the ViewModelStore owned by the nearest ancestor fragment that is a
 * NotificationsJourney, or by the fragment itself when no ancestor is one. Fragments under the
 * same journey therefore get the same store. The search runs on each invoke and follows the
 * fragment hierarchy at that moment.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider7 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public ParentViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent = this.fragment;

        // Walk up to the nearest enclosing NotificationsJourney.
        while ((parent = parent.getParentFragment()) != null && !(parent instanceof NotificationsJourney)) {
        }

        // After the loop, parent is either null or a NotificationsJourney, so this cast cannot
        // fail. The starting fragment itself is never tested, only its ancestors.
        Fragment journey = (NotificationsJourney) parent;
        // A fragment nested inside journey J gets J's store; a fragment with no journey ancestor
        // gets its own store.
        Fragment scopeOwner = journey == null ? this.fragment : journey;

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
