/*
 * Continuation for CardsRepositoryImpl.fetchCardDetails: on resume, invokeSuspend stores the
 * result, sets the sign bit of label, and calls fetchCardDetails again with null and this
 * continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {
    Object firstArgument;
    Object secondArgument;
    Object result;
    int label;
    final CardsRepositoryImpl repository;

    public StateMachineContinuation2(CardsRepositoryImpl instance, Continuation completion) {
        super(completion);
        repository = instance;
    }

    @Override
    @Nullable
    final public Object invokeSuspend(@NotNull Object $result) {
        result = $result;
        // The OR leaves the lower bits of label unchanged.
        label |= Integer.MIN_VALUE;
        return repository.fetchCardDetails(null, this);
    }
}
