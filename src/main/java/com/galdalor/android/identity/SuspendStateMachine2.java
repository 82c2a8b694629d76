/*
 * Continuation for ChangePinViewModel.checkNewTransactionsFor that keeps two saved arguments, the
 * last result and a resume label between suspensions.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends ContinuationImpl {
    Object firstArg;
    Object secondArg;
    Object result;
    int label;
    final ChangePinViewModel owner;

    public SuspendStateMachine2(ChangePinViewModel changePinViewModel, Continuation continuation1) {
        super(continuation1);
        this.owner = changePinViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this as a resumption, and passing this continuation
        // back lets checkNewTransactionsFor continue from its saved state.
        this.label |= Integer.MIN_VALUE;
        return ChangePinViewModel.checkNewTransactionsFor(this.owner, null, this);
    }
}
