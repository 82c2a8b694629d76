/*
 * Continuation object for SddSetupRepository.fetch. Resuming it records the result and calls fetch
 * again with this object as its continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine5 extends ContinuationImpl {

    Object L$0;
    Object result;
    int label;
    final SddSetupRepository owner;

    public SuspendStateMachine5(SddSetupRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits, before fetch is re-entered.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
