/*
 * Supplies the ViewModelStore for a fragment's view models: the store of the nearest enclosing
 * RTCJourney, so fragments under one journey share it.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.rtc.RTCJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentViewModelStoreProvider8 extends Lambda implements Function0 {
    final Fragment fragment;

    public ParentViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    // Uses the nearest RTCJourney ancestor's store, or this fragment's own.
    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment parent;
        // The walk starts at the direct parent, so the fragment itself is never checked. It stops
        // at the first RTCJourney, or ends with parent null past the topmost fragment. With
        // parents A then B, where only B is an RTCJourney, B's store is returned.
        for(parent = this.fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof RTCJourney) {
                break;
            }
        }

        Fragment journey = (RTCJourney)parent;
        ViewModelStore viewModelStore = (journey == null ? this.fragment : journey).getViewModelStore();
        return viewModelStore;
    }
}
