package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Hands each emitted value to action. emit passes through COROUTINE_SUSPENDED when action
 * suspends, and otherwise returns Unit.
 */
public final class ValueCollector implements FlowEmitter {
    final BinaryFunction action;

    public ValueCollector(BinaryFunction function) {
        this.action = function;
    }

    @Nullable
    public Object emitUnchecked(Object t, @NotNull Continuation1 continuation) {
        NoOpHooks.setDepth(4);
        new EmitContinuation6(this, continuation);
        NoOpHooks.setDepth(5);
        this.action.invoke(t, continuation);
        return KotlinUnit.UNIT;
    }

    @Override
    @Nullable
    public Object emit(Object t, @NotNull Continuation1 continuation) {
        Object invoke = this.action.invoke(t, continuation);
        if (invoke == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return KotlinUnit.UNIT;
    }
}
