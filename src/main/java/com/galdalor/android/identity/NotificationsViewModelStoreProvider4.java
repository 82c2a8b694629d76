/*
 * Supplies the ViewModelStore for a fragment's view models. It uses the store of the nearest
 * enclosing NotificationsJourney fragment when one exists and the fragment's own store otherwise,
 * so fragments under one journey get the same store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.engagementchannels.notifications.NotificationsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotificationsViewModelStoreProvider4 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public NotificationsViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Object parentFragment = null;
        // The search starts at the parent, so the fragment itself is never chosen even if it is a
        // NotificationsJourney. A fragment with no parent falls straight back to its own store.
        Fragment current = this.fragment.getParentFragment();
        // Walk up the parents to the enclosing NotificationsJourney, if any
        while (parentFragment == null) {
            // A null parent means the top was reached; the walk ends with parentFragment still
            // null.
            if (current == null) {
                break;
            }
            if (current instanceof NotificationsJourney) {
                parentFragment = current;
            } else {
                current = current.getParentFragment();
            }
        }
        Fragment scopeOwner = (NotificationsJourney) parentFragment;
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }

        ViewModelStore invoke =
                scopeOwner
                        .getViewModelStore();
        // Throws if the chosen fragment returns a null store.
        Intrinsics.checkNotNullExpressionValue(invoke, "scopeOwner.viewModelStore");
        return invoke;
    }
}
