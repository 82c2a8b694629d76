/*
 * Continuation for the suspending call CardSecureDisplayRepositoryImpl.requestSecureDisplay. It
 * records where the call paused, and when resumed it calls requestSecureDisplay again, passing
 * itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResultContinuation5 extends ContinuationImpl {
    Object pendingArg;
    int label;
    Object result;
    final CardSecureDisplayRepositoryImpl owner;

    public SuspendResultContinuation5(CardSecureDisplayRepositoryImpl cardSecureDisplayRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = cardSecureDisplayRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Stores the resumed value for the repeated call to read.
        this.result = obj;
        // Setting the sign bit marks the label as a resume, so the called function can tell this
        // continuation apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = CardSecureDisplayRepositoryImpl.requestSecureDisplay(this.owner, null, this);
        // The suspension marker is passed through unchanged, and any other outcome is wrapped by
        // ResultWrapper.of.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultWrapper.of(outcome);
    }
}
