/*
 * Continuation that resumes ChangePinViewModel.collectResults. On resumption it stores the result,
 * sets the top bit of label, and calls collectResults again with itself, passing null for the
 * other two arguments. The three state fields are not touched here.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    Object stateA;
    Object stateB;
    Object stateC;
    Object result;
    int label;
    final ChangePinViewModel owner;

    public SuspendInvokeContinuation(ChangePinViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ChangePinViewModel.collectResults(this.owner, null, null, this);
    }
}
