/*
 * Holds the saved arguments, last result and label for a suspended fetchCard call. invokeSuspend
 * stores the result, marks the label and re-enters fetchCard with this object as its continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation state of a suspended {@link CardsRepositoryImpl#fetchCard} call.
 */
public final class SuspendInvocationState extends ContinuationImpl {
    Object secondArg;
    Object firstArg;
    Object result;
    int label;
    final CardsRepositoryImpl
            owner;


    public SuspendInvocationState(CardsRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit lets fetchCard tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetchCard(null, this);
    }
}
