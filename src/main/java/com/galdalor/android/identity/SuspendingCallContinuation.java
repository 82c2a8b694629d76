/*
 * Carries the state of a suspended downloadAccountStatement call on AccountStatementsRepository.
 * When resumed, it stores the result, marks the label and calls that method again with itself as
 * the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    Object result;
    int label;
    final AccountStatementsRepository owner;

    public SuspendingCallContinuation(AccountStatementsRepository statementsRepository, Continuation continuation) {
        super(continuation);
        owner = statementsRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        label |= Integer.MIN_VALUE;
        return owner.downloadAccountStatement(null, this);
    }
}
