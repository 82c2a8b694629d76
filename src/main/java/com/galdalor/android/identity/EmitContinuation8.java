/*
 * Kotlin coroutine continuation for EmitCollector.emit. On resume, it stores the result, sets the
 * top bit of labelBits as the standard resume marker, and calls emit again with itself and a null
 * value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation8 extends ContinuationImpl {
    Object result;
    int labelBits;
    final EmitCollector owner;

    public EmitContinuation8(EmitCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits intact.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
