/*
 * Zero-argument supplier of a ViewModelStore. It walks up the captured fragment's parent chain to
 * the nearest CardsManagementJourney ancestor and returns that ancestor's store, so view models
 * obtained through it are shared across that journey. With no such ancestor, it falls back to the
 * fragment's own store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.cardsmanagement.CardsManagementJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardsManagementViewModelStoreProvider9 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public CardsManagementViewModelStoreProvider9(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment current;
        // The walk starts from the parent, so the fragment itself is never matched even if it is a
        // CardsManagementJourney. The loop ends with current null when no ancestor matches.
        for (current = this.fragment.getParentFragment(); current != null; current = current.getParentFragment()) {
            if (current instanceof CardsManagementJourney) {
                break;
            }
        }
        Fragment fragment = (CardsManagementJourney) current;
        Fragment scopeOwner = fragment == null ? this.fragment : fragment;
        // Fragment.getViewModelStore throws IllegalStateException for a fragment not attached to
        // an activity, so invoke must run while attached.
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
