/*
 * Flow collector with no state of its own that hands each emitted value and the continuation to a
 * two-argument action. It returns the action's suspension marker unchanged so that collect
 * suspends, and returns Unit when the action has finished.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class ValueCollector implements FlowEmitter {
    final Function2 action;

    public ValueCollector(Function2 function) {
        this.action = function;
    }

    @Nullable
    public Object emitUnchecked(Object t, @NotNull Continuation continuation) {
        // Unlike emit, this path also creates an EmitContinuation6 between the NoOpHooks depth
        // markers before it runs the action.
        NoOpHooks.setDepth(4);
        new EmitContinuation6(this, continuation);
        NoOpHooks.setDepth(5);
        Object invoke = this.action.invoke(t, continuation);
        if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object emit(Object t, @NotNull Continuation continuation) {
        Object invoke = this.action.invoke(t, continuation);
        if (invoke == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
