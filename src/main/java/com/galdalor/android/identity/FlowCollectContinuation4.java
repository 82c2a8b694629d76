/*
 * Holds the suspended state of SourceFlow.collect and re-enters collect when the coroutine is
 * resumed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    Object result;
    int label;
    final SourceFlow flow;

    public FlowCollectContinuation4(SourceFlow sourceFlow, Continuation continuation1) {
        super(continuation1);
        this.flow = sourceFlow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the top bit (Integer.MIN_VALUE) marks the label, so that collect, called again
        // with this object and a null collector, can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
