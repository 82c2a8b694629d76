/*
 * Holds the suspended state of one FlowSource.collect call: the result it resumed with, three
 * spilled locals and the state label.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    Object result;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    final FlowSource this$0;

    public FlowCollectContinuation6(FlowSource source, Continuation resumeCallback) {
        super(resumeCallback);
        this.this$0 = source;
    }

    @Override 
    @org.jetbrains.annotations.Nullable
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells collect that this is a resumption of a saved continuation.
        // collect is then re-entered with a null first argument and relies on the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
