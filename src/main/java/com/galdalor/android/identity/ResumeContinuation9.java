/*
 * Continuation for AccountStatementsRepository.getAccountStatementsByParams. It keeps the
 * state-machine label, the value the coroutine resumed with, and three saved values across
 * suspensions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
    final AccountStatementsRepository owner;
    int label;
    Object result;
    Object savedFirst;
    Object savedSecond;
    Object savedThird;

    public ResumeContinuation9(AccountStatementsRepository accountStatementsRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountStatementsRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption, so the re-entered
        // function reuses this continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAccountStatementsByParams(null, this);
    }
}
