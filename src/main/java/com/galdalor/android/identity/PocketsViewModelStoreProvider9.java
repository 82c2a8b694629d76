/*
 * Supplies the ViewModelStore of the nearest enclosing PocketsJourney, or the fragment's own store
 * when no such ancestor exists. This way fragments under the same journey resolve view models from
 * a single store.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.pockets.PocketsJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketsViewModelStoreProvider9 extends Lambda implements Function0 {
    final Fragment fragment;

    public PocketsViewModelStoreProvider9(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parentFragment;
        // Walk up to the nearest enclosing PocketsJourney, if any
        for (parentFragment = this.fragment.getParentFragment(); parentFragment != null
                && !(parentFragment instanceof PocketsJourney); parentFragment = parentFragment.getParentFragment()) {}
        // The cast cannot fail, because the loop stops only at null or at a PocketsJourney.
        Fragment pocketsJourney = (PocketsJourney) parentFragment;
        // A null result means no journey ancestor, so the fragment's own store is used.
        ViewModelStore viewModelStore = (pocketsJourney == null ? this.fragment : pocketsJourney).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
