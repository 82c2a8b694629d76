/*
 * Runs the wrapped block and returns its result. If the block throws an Exception, the fallback
 * condition decides between throwing a new EmptyRuntimeException and rethrowing the original.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class SafeInvoker extends Lambda implements Function0 {
    final Function0 block;
    final Function0 fallbackCondition;

    public SafeInvoker(Function0 block, Function0 fallbackCondition) {
        super(0);
        this.block = block;
        this.fallbackCondition = fallbackCondition;
    }

    @Override
    public final Object invoke() {
        try {
            return this.block.invoke();
        } catch (Exception e) {
            if ((Boolean) this.fallbackCondition.invoke()) {
                // The replacement is built without the caught exception as an argument.
                throw new EmptyRuntimeException();
            }
            throw e;
        }
    }
}
