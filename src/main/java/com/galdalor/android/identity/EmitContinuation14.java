/*
 * Resumes a suspended MapNotNullCollector.emit call. It saves the resumed result and re-enters
 * emit with itself, so emit continues from the state held in label, L$0 and result.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation14 extends ContinuationImpl {
    Object result;

    int label;

    Object L$0;

    final MapNotNullCollector outer;

    public EmitContinuation14(MapNotNullCollector collector, Continuation1 continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit lets emit tell a resumption apart from a fresh call with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit((Object)null, this);
    }
}
