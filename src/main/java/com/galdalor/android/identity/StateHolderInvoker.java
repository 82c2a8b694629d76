/*
 * Zero-argument callback that asks the captured TotalBalanceTileFragment's state holder to
 * refresh, reaching it through the fragment's static accessor.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateHolderInvoker extends Lambda implements Function0 {
    final TotalBalanceTileFragment $tmp0;

    public StateHolderInvoker(TotalBalanceTileFragment totalBalanceTileFragment) {
        super(0);
        this.$tmp0 = totalBalanceTileFragment;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        // The holder is fetched on each call, not stored at construction.
        TotalBalanceTileFragment.getStateHolder(this.$tmp0).refresh();
    }
}
