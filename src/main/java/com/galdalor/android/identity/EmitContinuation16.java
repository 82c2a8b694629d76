/*
 * Holds the suspension state of a collector's emit call. When the coroutine resumes, invokeSuspend
 * stores the resumed value, marks the label and re-enters emit with this same continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation16 extends ContinuationImpl {
    final FlowOperator.Collector emitter;
    Object innerValue;
    Object result;
    int stateLabel;

    public EmitContinuation16(FlowOperator.Collector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Keeps the resumed value or failure so emit can read it after re-entry.
        this.result = obj;
        // Sets the resume flag so emit continues from the stored state.
        this.stateLabel |= Integer.MIN_VALUE;
        // Returns whatever emit returns, which may again be a suspension marker if emit suspends a
        // second time.
        return this.emitter.emit(null, this);
    }
}
