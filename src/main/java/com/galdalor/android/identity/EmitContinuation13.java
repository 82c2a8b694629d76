/*
 * Holds the suspended state of StateMappingCollector.emit between resumptions. result keeps the
 * value the coroutine resumes with, and label keeps the resume point. On resume it sets the top
 * bit of label and calls emit again, passing a null value and itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmitContinuation13 extends ContinuationImpl {
    Object L$0;
    Object result;
    int label;
    final StateMappingCollector this$0;

    public EmitContinuation13(StateMappingCollector stateMappingCollector, Continuation continuation1) {
        super(continuation1);
        this.this$0 = stateMappingCollector;
    }

    @Override // com.galdalor.android.identity.ContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
