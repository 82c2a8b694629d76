/*
 * Adapts a no-argument function so that invoking it runs the wrapped block, drops the block's
 * result and always returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
    final Function0 block;

    public UnitLambda(Function0 block) {
        super(0);
        this.block = block;
    }

    @Override
    public Object invoke() {
        invokeBlock();
        return Unit.INSTANCE;
    }

    public final void invokeBlock() {
        this.block.invoke();
    }
}
