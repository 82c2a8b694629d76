/*
 * Holds the suspended state of CollectingFlow.Collector.collect between resumes: the resumed
 * result, the label and two saved locals.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectContinuation9 extends ContinuationImpl {
    Object result;
    int label;
    Object savedLocal0;
    Object savedLocal1;
    final CollectingFlow.Collector collector;

    public CollectContinuation9(CollectingFlow.Collector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Stores the result and sets the top bit of label, then re-enters collect with a null
        // value and this object as its continuation.
        label |= 0x80000000;
        return collector.collect(null, this);
    }
}
