/*
 * Suspension state for TransformingCollector.emit; invokeSuspend re-enters emit with this object
 * once the suspended call completes.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation10 extends ContinuationImpl {
    Object value;
    Object result;
    int label;
    final TransformingCollector owner;

    public EmitContinuation10(TransformingCollector owner$, Continuation completion) {
        super(completion);
        owner = owner$;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so emit picks up its saved state
        // instead of starting a new call.
        label |= Integer.MIN_VALUE;
        return owner.emit((Object)null, this);
    }
}
