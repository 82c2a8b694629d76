/*
 * Supplies the ViewModelStore for self-enrollment view models. It walks the parent-fragment chain
 * from the captured fragment to the nearest SelfEnrollmentJourney and uses that journey's store,
 * falling back to the fragment's own store. Every screen under one journey thus shares its view
 * models through the journey.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.identity.journey.self_enrollment.screens.SelfEnrollmentJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelfEnrollmentViewStoreOwner extends Lambda implements Function0 {
    final Fragment $this_viewModelStoreOwner;

    public SelfEnrollmentViewStoreOwner(Fragment fragment) {
        super(0);
        this.$this_viewModelStoreOwner = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment fragment = this.$this_viewModelStoreOwner;

        Fragment parentFragment;
        // The loop body is empty. The loop ends at the first SelfEnrollmentJourney parent, or at
        // null past the root, and never tests the starting fragment itself.
        for(parentFragment = fragment.getParentFragment(); parentFragment != null && !(parentFragment instanceof SelfEnrollmentJourney); parentFragment = parentFragment.getParentFragment()) {
        }

        Fragment scopeOwner = (SelfEnrollmentJourney)parentFragment;
        ViewModelStore viewModelStore;
        if(scopeOwner != null) {
            viewModelStore = scopeOwner.getViewModelStore();
        } else {
            // Without a journey ancestor, the view models are scoped to this single fragment and
            // are not shared.
            viewModelStore = this.$this_viewModelStoreOwner.getViewModelStore();
        }

        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
