/*
 * Flow collector that passes each emitted value to a three-argument action, together with a
 * zero-based index and the continuation. It forwards a suspension marker from the action and
 * otherwise returns Unit. Both emit paths share the one counter, so indexes keep rising across
 * calls to either path.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IndexedValueCollector implements FlowEmitter {
    private int index;
    final Function3 action;

    public IndexedValueCollector(Function3 function) {
        this.action = function;
    }

    @Nullable
    public Object emitUnchecked(Object t, @NotNull Continuation1 continuation) {
        NoOpHooks.setDepth(4);
        new NwEmitContinuation(this, continuation);
        NoOpHooks.setDepth(5);
        Function3 function3 = this.action;
        int i = this.index;
        this.index = i + 1;
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        Object invoke = function3.invoke(Integer.valueOf(i), t, continuation);
        if (invoke == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return KotlinUnit.UNIT;
    }

    @Override
    @Nullable
    public Object emit(Object t, @NotNull Continuation1 continuation) {
        Function3 function3 = this.action;
        int i = this.index;
        this.index = i + 1;
        // The post-increment wraps after Integer.MAX_VALUE: the index 2147483647 is still
        // delivered, the counter then becomes negative, and the next emission throws
        // ArithmeticException instead of passing a negative index.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        Object invoke = function3.invoke(BoxingUtils.f(i), t, continuation);
        if (invoke == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return KotlinUnit.UNIT;
    }
}
