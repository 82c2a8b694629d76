/*
 * Holds the suspended state of IndexedChannelEmitter.emit: result keeps the value it resumes with
 * and label keeps its step.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation2 extends ContinuationImpl {

    Object result;
    int label;

    final IndexedChannelEmitter owner;

    public EmitContinuation2(IndexedChannelEmitter owner, Continuation1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // label keeps its lower bits and gets the sign bit set. emit is then called again with a
        // null value and this same continuation.
        this.label = label | Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
