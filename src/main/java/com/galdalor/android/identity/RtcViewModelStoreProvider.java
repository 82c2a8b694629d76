/*
 * Supplies the ViewModelStore of the nearest enclosing RTCJourney fragment, or of the fragment
 * itself when there is none. ViewModels obtained this way can be shared across the journey's child
 * fragments.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.rtc.RTCJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RtcViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment $fragment;

    public RtcViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        Fragment findParent;
        Fragment parent = this.$fragment.getParentFragment();
        // The search starts at the parent, not the fragment itself, and stops at the first
        // RTCJourney or at the top. For example, with fragment A inside B inside an RTCJourney J,
        // B is skipped and J is chosen.
        while (true) {
            findParent = parent;
            if (findParent != null && !(findParent instanceof RTCJourney)) {
                parent = findParent.getParentFragment();
            } else {
                break;
            }
        }
        RTCJourney it = (RTCJourney) findParent;
        Fragment fragment = this.$fragment;
        // If no ancestor is an RTCJourney, the fragment's own store is used.
        if (it != null) {
            fragment = it;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
