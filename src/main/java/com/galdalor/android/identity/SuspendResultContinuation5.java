package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResultContinuation5 extends InterceptingContinuation {
    Object pendingArg;
    int label;
    Object result;
    final CardSecureDisplayRepositoryImpl owner;

    public SuspendResultContinuation5(CardSecureDisplayRepositoryImpl cardSecureDisplayRepositoryImpl, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = cardSecureDisplayRepositoryImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so the called function continues from its saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object outcome = CardSecureDisplayRepositoryImpl.requestSecureDisplay(this.owner, null, this);
        // The suspend marker passes through unchanged; any other outcome is wrapped as a Result.
        return outcome == CoroutineIntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : ResultWrapper.boxImpl(outcome);
    }
}
