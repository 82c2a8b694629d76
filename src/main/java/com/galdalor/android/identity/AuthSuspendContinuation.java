/*
 * Carries the resume point of SuspendAuthentication.execute across suspensions in label, result
 * and state. Each resumption stores the incoming value, sets the top bit of label and calls
 * execute again with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthSuspendContinuation extends ContinuationImpl {
    int label;

    Object result;

    Object state;

    public AuthSuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return SuspendAuthentication.execute(null, null, null, this);
    }
}
