/*
 * Supplies the ViewModelStore that view models are scoped to. It walks up the parent fragments to
 * the nearest PocketsJourney and uses that journey's store. With no such ancestor, it falls back
 * to the fragment's own store, so screens inside one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsScopeOwnerResolver extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsScopeOwnerResolver(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        PocketsJourney journey;
        Fragment parent;
        // The search starts at the parent, so the fragment itself is not checked even if it is a
        // PocketsJourney.
        for (parent = fragment.getParentFragment(); parent != null && !(parent instanceof PocketsJourney); parent = parent.getParentFragment()) {
        }

        journey = (PocketsJourney) parent;

        Fragment scopeOwner;
        if (journey != null) {
            scopeOwner = (Fragment) journey;
        } else {
            scopeOwner = this.fragment;
        }

        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
