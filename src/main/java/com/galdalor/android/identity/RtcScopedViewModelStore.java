/*
 * Supplies the ViewModelStore for a fragment, scoped to the nearest ancestor fragment that is an
 * RTCJourney, so view models are shared across that journey. If there is no such ancestor, the
 * fragment's own store is used.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.rtc.RTCJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RtcScopedViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment fragment;

    public RtcScopedViewModelStore(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search starts at the parent, so the fragment itself is never chosen, even if it is
        // an RTCJourney.
        Fragment parentFragment = this.fragment.getParentFragment();
        while (true) {
            if (parentFragment == null) {
                parentFragment = null;
                break;
            }
            RTCJourney rTCJourney = parentFragment instanceof RTCJourney ? (RTCJourney) parentFragment : null;
            if (rTCJourney != null) {
                parentFragment = rTCJourney;
                break;
            }
            // Moves up one level per pass until an RTCJourney is found or the parent chain ends in
            // null.
            parentFragment = parentFragment.getParentFragment();
        }
        // Example: fragment A inside B inside RTCJourney J returns J's store, and A with no
        // RTCJourney above it returns A's own store.
        Fragment fragment = parentFragment == null ? this.fragment : parentFragment;
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
