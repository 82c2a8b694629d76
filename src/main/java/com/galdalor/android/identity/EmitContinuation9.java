/*
 * Continuation for a FilterNotNullCollector emit call. It holds the resumed result, a label and
 * two saved slots across a suspension, and on resume calls emit again with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation9 extends InterceptingContinuation {
    Object result;
    int label;
    Object savedState;
    Object savedValue;
    final FilterNotNullCollector outer;

    public EmitContinuation9(FilterNotNullCollector collector, Continuation1 continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object inResult) {
        this.result = inResult;
        // Sets the sign bit of label and keeps its low bits, then re-enters emit with a null value
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
