package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each collect calls the producer again and emits exactly one value.
 */
public final class InvokeCollector implements Flow {
    final Function0 producer;

    public InvokeCollector(Function0 function0) {
        this.producer = function0;
    }

    @Nullable
    @Override
    public Object collect(@NotNull FlowEmitter flowEmitter, @NotNull Continuation1 continuation1) {
        Object invoke = this.producer.invoke();
        Object object = flowEmitter.emit(invoke, continuation1);
        // The suspended marker is passed back unchanged so the caller suspends; otherwise
        // collection has finished.
        if (object == CoroutineIntrinsics.getCoroutineSuspended()) {
            return object;
        }
        return KotlinUnit.UNIT;
    }
}
