/*
 * A continuation used to resume PpiRepositoryImpl.loadProfile. It keeps the resumed result and a
 * flags word, then calls loadProfile again with itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {

    Object savedState;
    Object result;
    int resumeFlags;
    final PpiRepositoryImpl repository;

    public SuspendResumeContinuation(PpiRepositoryImpl ppiRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = ppiRepositoryImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit (Integer.MIN_VALUE) before re-entry. A COROUTINE_SUSPENDED return is
        // passed through as is; any other value is boxed with Result3.boxImpl.
        this.resumeFlags |= Integer.MIN_VALUE;
        Object profile = this.repository.loadProfile(this);
        return profile == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? profile : Result3.boxImpl(profile);
    }
}
