/*
 * Resolves the ViewModelStore for a fragment inside an RTC flow: the store of the nearest ancestor
 * fragment that is an RTCJourney, or the fragment's own store when no ancestor qualifies. It is a
 * zero-argument Kotlin function object that holds the starting fragment.
 */
package com.galdalor.android.identity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.galdalor.android.retail.journey.rtc.RTCJourney;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RtcViewModelStoreProvider2 extends Lambda implements Function0 {
    final Fragment receiver;

    public RtcViewModelStoreProvider2(Fragment $receiver) {
        super(0);
        this.receiver = $receiver;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // The search begins at the receiver's parent, so the receiver itself never counts as the
        // journey.
        Object result = this.receiver;

        // Walk up the parent fragments until the enclosing journey is found.
        Fragment parent;
        do {
            parent = ((Fragment)result).getParentFragment();
            if (parent == null) {
                break;
            }

            result = parent;
        } while(!(parent instanceof RTCJourney));

        // The loop ends either on an RTCJourney or on null after the last ancestor. The cast is
        // therefore always valid, and null falls back to the receiver's store.
        Fragment x = (RTCJourney)parent;
        ViewModelStore viewModelStore = x != null ? x.getViewModelStore() : this.receiver.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "scopeOwner.viewModelStore");
        return viewModelStore;
    }
}
