/*
 * Zero-argument function that cancels a Cancellable and then runs a wrapped block, returning Unit.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class CancelThenInvokeBlock extends Lambda implements Function0 {

    public CancelThenInvokeBlock(Cancellable cancellable, Function0 e2) {
        super(0);
        this.cancellable = cancellable;
        this.block = e2;
    }

    final Cancellable cancellable;
    final Function0 block;

    /**
     * Cancel comes first; if cancel throws, the block never runs.
     */
    public final void cancelAndInvoke() {
        this.cancellable.cancel();
        this.block.invoke();
    }

    @Override
    public Object invoke() {
        cancelAndInvoke();
        return kotlin.Unit.INSTANCE;
    }
}
