/*
 * Gives ContentViewModelLazy the ViewModelStore for its view model. The store comes from the
 * closest AppUpdaterJourney among the owner fragment's ancestors, so fragments under one journey
 * share the instance. If no ancestor is a journey, the owner fragment's own store is used instead.
 */
package com.galdalor.android.updater.view.update;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.updater.AppUpdaterJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppUpdaterViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final AppUpdaterScreen.ContentViewModelLazy scopeOwner;

    public AppUpdaterViewModelStoreProvider(AppUpdaterScreen.ContentViewModelLazy contentViewModelLazy) {
        super(0);
        this.scopeOwner = contentViewModelLazy;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // Use the enclosing AppUpdaterJourney's store, or the fragment's own if there is none
        Fragment parentFragment = this.scopeOwner.ownerFragment.getParentFragment();
        // The first matching ancestor ends the walk, so the innermost enclosing journey wins when
        // journeys are nested.
        while (parentFragment != null && !(parentFragment instanceof AppUpdaterJourney)) {
            parentFragment = parentFragment.getParentFragment();
        }
        // The loop only exits on null or an AppUpdaterJourney, which is why this cast is always
        // valid.
        Fragment scopeFragment = (AppUpdaterJourney) parentFragment;
        if (scopeFragment == null) {
            scopeFragment = this.scopeOwner.ownerFragment;
        }
        ViewModelStore viewModelStore = scopeFragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
