/*
 * Continuation that resumes PaymentWithdrawAuthorizer.authorize: it records the resumed result,
 * re-enters authorize with itself, and passes the suspension marker through or wraps a finished
 * value with Result3.wrap.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    Object result;
    int label;
    final PaymentWithdrawAuthorizer this$0;

    public SuspendResultContinuation(PaymentWithdrawAuthorizer authorizer, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.this$0 = authorizer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // The sign bit flags that this object is being resumed, so authorize can reuse it instead
        // of building a new continuation.
        this.label |= Integer.MIN_VALUE;
        Object c = this.this$0.authorize(this);
        if (c == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return c;
        }
        return Result3.wrap(c);
    }
}
