/*
 * Continuation for the suspend method resend of OtpResendUseCaseImpl. On resumption it stores the
 * resume value in result and calls resend again with itself, so the method continues from the
 * state kept in label.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class SuspendStateContinuation4 extends ContinuationImpl {
    int label;
    Object result;
    final OtpResendUseCaseImpl this$0;

    public SuspendStateContinuation4(OtpResendUseCaseImpl otpResendUseCaseImpl, Continuation continuation1) {
        super(continuation1);
        this.this$0 = otpResendUseCaseImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The value is stored before re-entering resend, so it is already in result when resend
        // runs.
        this.result = result;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.this$0.resend(null, this);
    }

}
