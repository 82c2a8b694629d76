/*
 * Kotlin coroutine state for SuspendOperations.runOperation: on resume it stores the result, flags
 * the label and reruns the operation with itself as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final
class OperationCallContinuation extends ContinuationImpl {

    Object savedFirst;

    Object savedSecond;

    Object result;

    int label;

    @Override
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Object invokeSuspend(@org.jetbrains.annotations.NotNull()
    java.lang.Object $result) {
        this.result = $result;
        // The sign bit tells the operation that this call resumes a suspended one.
        label |= 0x80000000;
        // Whatever runOperation returns, a result or the suspension marker, is handed back to the
        // coroutine machinery.
        return SuspendOperations.runOperation(null, this);
    }

    public OperationCallContinuation(Continuation completion) {
        super(completion);
    }
}
