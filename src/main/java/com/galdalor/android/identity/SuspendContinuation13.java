/*
 * Continuation for the suspending ContinuationOwner.execute, holding two saved arguments, the last
 * result and the state label between suspensions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    Object firstArg;
    Object secondArg;
    Object result;
    int label;
    final ContinuationOwner owner;

    public SuspendContinuation13(ContinuationOwner owner2, Continuation continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption before execute is re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
