/*
 * Continuation for the provider's suspending fetchAccounts. When resumed, it stores the result and
 * sets the sign bit of label. It then re-enters fetchAccounts with itself, so the call continues
 * from its saved state.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation5 extends ContinuationImpl {
    Object isForTheFirstDate;
    Object savedState;
    int label;
    final AccountsTransactionsProvider owner;

    public StateMachineContinuation5(AccountsTransactionsProvider owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.savedState = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAccounts(this);
    }
}
