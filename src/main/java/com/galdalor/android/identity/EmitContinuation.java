/*
 * Continuation object for StatefulTransformCollector.emit. invokeSuspend stores the resumed result
 * and re-enters emit with this continuation, so emit can pick up from the stored label and saved
 * fields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation
extends InterceptingContinuation {
    final StatefulTransformCollector collector;
    Object result;
    Object savedState;
    Object savedValue;
    int label;

    public EmitContinuation(StatefulTransformCollector statefulTransformCollector, Continuation1 continuation) {
        super(continuation);
        this.collector = statefulTransformCollector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the top bit of label before re-entering emit, leaving the lower bits untouched.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
