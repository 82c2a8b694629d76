/*
 * Continuation for ScaClientStatusRepository.checkAuthStatus; it stores the value it is resumed
 * with and re-enters that method, passing itself.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendCallWrapper extends ContinuationImpl {
    Object result;
    int state;
    final ScaClientStatusRepository owner;

    public SuspendCallWrapper(ScaClientStatusRepository scaClientStatusRepository, Continuation continuation) {
        super(continuation);
        this.owner = scaClientStatusRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of state to mark the re-entry before checkAuthStatus receives this
        // continuation along with two null arguments.
        this.state |= Integer.MIN_VALUE;
        return this.owner.checkAuthStatus(null, null, this);
    }
}
