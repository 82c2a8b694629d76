/*
 * A suspension frame for PaymentOrderViewModel2.findExternalPartyOf. It keeps the resume label,
 * the incoming result and a saved argument between suspensions.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation3 extends ContinuationImpl {
    int label;
    final PaymentOrderViewModel2 owner;
    Object result;
    Object savedArg;

    public StateMachineContinuation3(PaymentOrderViewModel2 paymentOrderViewModel2, Continuation continuation) {
        super(continuation);
        this.owner = paymentOrderViewModel2;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the suspend function continues from
        // its saved label instead of making a new frame.
        this.label |= Integer.MIN_VALUE;
        // Null is passed because the resumed call takes its state from this frame.
        return PaymentOrderViewModel2.findExternalPartyOf(this.owner, null, this);
    }
}
