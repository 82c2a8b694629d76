/*
 * Function0 adapter that runs a stored block, discards the block's result and always returns Unit
 * to the caller.
 */
package com.galdalor.android.identity;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class BlockInvoker extends Lambda implements Function0 {
    final Function0 $block;

    public BlockInvoker(Function0 block) {
        super(0);
        this.$block = block;
    }

    @Override
    public Object invoke() {
        invokeBlock();
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeBlock() {
        this.$block.invoke();
    }
}
