/*
 * Continuation object for AccountRepository.fetch: when resumed, it stores the incoming result and
 * calls fetch again with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    Object result;
    int label;
    final AccountRepository owner;

    public SuspendContinuation11(AccountRepository accountRepository2, Continuation continuation) {
        super(continuation);
        this.owner = accountRepository2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resume, following the Kotlin coroutine
        // convention; the lower bits keep the state.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
