/*
 * Continuation for PaymentOrderViewModel.loadItems. Its fields keep the suspended call's
 * arguments, result and label between suspensions, and invokeSuspend resumes by storing the result
 * and calling loadItems again with this object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    int intArg;

    Object result;

    int label;
    final PaymentOrderViewModel owner;

    public SuspendContinuation7(PaymentOrderViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the top bit of label, which loadItems can test to tell a resumption from a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return PaymentOrderViewModel.loadItems(this.owner, null, 0, null, null, null, null, null, this);
    }
}
