/*
 * Flow that emits exactly one value. Each collect calls the stored producer function and then
 * emits the result to the given collector.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvokeCollector implements Flow {
    final Function0 producer;

    public InvokeCollector(Function0 function0) {
        this.producer = function0;
    }

    @Nullable
    @Override
    public Object collect(@NotNull FlowCollector flowEmitter, @NotNull Continuation continuation1) {
        // The producer runs again on every collection, so collecting this flow twice invokes it
        // twice.
        Object invoke = this.producer.invoke();
        Object object = flowEmitter.emit(invoke, continuation1);
        // If emit suspended, the COROUTINE_SUSPENDED marker must be handed back so the caller
        // resumes later; otherwise completion is reported as Unit.
        if (object == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
