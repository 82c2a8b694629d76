/*
 * Continuation that lets SharedFlowSource.collect resume after suspending: L$0, L$1 and label keep
 * the saved locals and resume point, and result receives the value delivered on resumption.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final SharedFlowSource this$0;

    public SharedFlowCollectContinuation(SharedFlowSource flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit is set on label before collect is re-entered with this continuation and a
        // null collector, so collect must take its state from the fields here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
