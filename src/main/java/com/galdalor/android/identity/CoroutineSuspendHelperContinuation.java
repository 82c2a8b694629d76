/*
 * Holds the state of one suspended run of CoroutineSuspendHelper.v: the arg, result and label
 * fields persist across suspensions, and on resumption it stores the delivered value and calls v
 * again with this object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineSuspendHelperContinuation extends ContinuationImpl {
    Object arg;
    Object result;
    int label;

    public CoroutineSuspendHelperContinuation(Continuation continuation1) {
        super(continuation1);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return CoroutineSuspendHelper.v(null, null, this);
    }
}
