/*
 * Holds the suspended state of MappingCollector.emit: invokeSuspend stores the resumed result and
 * re-enters emit with this object as its continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation4 extends ContinuationImpl {
    final MappingCollector collector;
    Object previousValue;
    int label;
    Object result;

    public EmitContinuation4(MappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering emit, which is called with a null value
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
