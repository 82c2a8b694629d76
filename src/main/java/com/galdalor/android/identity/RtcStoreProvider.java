/*
 * Supplies the ViewModelStore of the nearest ancestor fragment that is an RTCJourney, falling back
 * to the fragment's own store. This lets fragments nested in one journey share view models.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.rtc.RTCJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RtcStoreProvider extends Lambda implements Function0 {
    final Fragment fragment;

    public RtcStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The fragment itself is skipped. For A inside B inside journey J, the loop checks B, then
        // J, and uses J's store; reaching the root without a match leaves the result null.
        Fragment parentFragment = this.fragment.getParentFragment();
        Fragment fragment = null;
        // Walk up the parent chain to the nearest RTCJourney
        while (true) {
            if (parentFragment == null) {
                break;
            } else if (parentFragment instanceof RTCJourney) {
                fragment = parentFragment;
                break;
            } else {
                parentFragment = parentFragment.getParentFragment();
            }
        }
        Fragment scopeOwner = (RTCJourney) fragment;
        // The fallback keeps this working outside any journey, but the view models are then
        // private to this fragment.
        if (scopeOwner == null) {
            scopeOwner = this.fragment;
        }
        ViewModelStore viewModelStore = scopeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
