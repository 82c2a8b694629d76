/*
 * Resumption state for CollectingFlow.collect. On resume it stores the result, sets the top bit of
 * label, and re-enters collect with a null value and itself. label and savedValue remain fields
 * for collect to use.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation5 extends ContinuationImpl {

    public CollectContinuation5(CollectingFlow collectingFlow, Continuation continuation1) {

        super(continuation1);
        this.collector = collectingFlow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {

        this.result = obj;
        this.label |= 0x80000000;
        return this.collector.collect((Object) null, this);
    }

    Object result;
    int label;
    Object savedValue;

    final CollectingFlow collector;
}
