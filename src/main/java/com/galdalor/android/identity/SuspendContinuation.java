/*
 * Continuation state object for AddEmailStateRenderer.emit, holding a saved value, the result and
 * the state-machine label between suspensions.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendContinuation extends ContinuationImpl
{
    Object savedValue;
    Object result;
    int label;
    final AddEmailStateRenderer owner;
    
    public SuspendContinuation(final AddEmailStateRenderer owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so emit can recognise and reuse this
        // object; emit is then re-entered with a null value and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
