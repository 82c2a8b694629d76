/*
 * Continuation used to resume a suspended ValueCollector.emit call. Each resumption stores the
 * result and re-enters emit with this object, so its state machine can continue from label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    final ValueCollector collector;
    int label;
    Object result;

    public FlowCollectorContinuation(ValueCollector collector, Continuation delegate) {
        super(delegate);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // Stored before re-entry so that emit can read the resumed value from this continuation.
        this.result = result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
