/*
 * Suspension state for the collector's emit function. It keeps the resumed result and a state
 * label, and resuming re-enters emit with this object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
    Object result;
    int label;
    final InvokingCollector this$0;

    public EmitContinuation15(InvokingCollector invokingCollector, Continuation continuation1) {
        super(continuation1);
        this.this$0 = invokingCollector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, which lets emit tell this continuation
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
