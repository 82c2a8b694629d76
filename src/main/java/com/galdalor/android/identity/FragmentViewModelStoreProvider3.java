/*
 * On each invoke, walks the wrapped fragment's current parent chain to choose whose ViewModelStore
 * to return, so the answer follows the fragment tree at call time.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProvider3 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Starting point of the search; its own type is never tested, but it becomes the owner
     * whenever no ancestor matches.
     */
    final Fragment fragment;

    public FragmentViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Uses the nearest NotificationsJourney ancestor as the store owner, or this fragment if there is none.
        Fragment parent = fragment.getParentFragment();
        // Stops at the first matching ancestor; with none, parent ends as null.
        while (parent != null) {
            Fragment journey = parent;
            if ((parent instanceof NotificationsJourney)) {
                break;
            }
            parent = journey.getParentFragment();
        }
        // The cast cannot fail, since the loop exits only with null or a NotificationsJourney.
        Fragment owner = (NotificationsJourney) parent;
        if (owner == null) {
            owner = fragment;
        }
        ViewModelStore viewModelStore = owner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
