/*
 * Supplies the ViewModelStore for a fragment inside the pockets journey. It walks up the parent
 * fragments to the nearest PocketsJourney and uses that fragment's store, so fragments under the
 * same journey get one store. When no such ancestor exists, it falls back to the fragment's own
 * store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider2 extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsViewModelStoreProvider2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {

        // nearest PocketsJourney ancestor, or this fragment when there is none
        Fragment parent;
        // The search begins at the parent, so the fragment itself is never matched and is used
        // only through the fallback.
        for(parent = this.fragment.getParentFragment(); parent != null && !(parent instanceof PocketsJourney); parent = parent.getParentFragment()) {
        }
        parent = parent instanceof PocketsJourney?parent:null;

        parent = parent == null?this.fragment:parent;

        ViewModelStore store = parent.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "scopeOwner.viewModelStore");
        return store;
    }
}
