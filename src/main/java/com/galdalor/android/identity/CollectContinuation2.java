/*
 * Holds the suspension state for FlowSource.collect: saved values and the label survive between
 * suspensions. On resumption it records the result, sets the label's sign bit, and calls collect
 * again with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation2 extends ContinuationImpl {
    Object firstSaved;
    Object result;
    Object secondSaved;
    long savedLong;
    int savedIndex;
    Object thirdSaved;
    int label;
    final FlowSource owner;

    public CollectContinuation2(FlowSource owner, Continuation continuation1) {
        super(continuation1);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the label as a resumption, so collect can tell a resumed call from a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
