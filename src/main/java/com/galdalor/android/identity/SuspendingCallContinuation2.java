/*
 * Resume point for CardSecureDisplayRepositoryImpl.verifyCode. On resume it saves the result, sets
 * a flag in label and re-enters verifyCode with itself, so the call carries on from its saved
 * state.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    Object result;
    int label;
    final CardSecureDisplayRepositoryImpl owner;

    public SuspendingCallContinuation2(CardSecureDisplayRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // verifyCode is re-entered with null for its other three arguments; only this continuation
        // carries state into the call.
        Object outcome = this.owner.verifyCode(null, null, null, this);
        // A suspension marker is passed up unchanged; only a finished value is wrapped with
        // ResultWrapper.of.
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return outcome;
        }

        return ResultWrapper.of(outcome);
    }
}
