/*
 * Continuation for a suspending CoroutineSuspendHelper.s1 call: invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls s1 again with null arguments and this
 * continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation7 extends ContinuationImpl {
    Object L$0;
    Object result;
    int label;

    public SuspendCallContinuation7(Continuation continuation1) {
        super(continuation1);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CoroutineSuspendHelper.s1(null, null, this);
    }
}
