/*
 * Continuation for the suspending call in SuspendCalls.execute. The state fields hold values saved
 * across suspension, and invokeSuspend stores the resumed result and re-enters execute with this
 * object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine2 extends ContinuationImpl {
    Object state0;
    Object state1;
    Object state2;
    Object result;
    int label;

    public CoroutineStateMachine2(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits; for example, label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, this);
    }
}
