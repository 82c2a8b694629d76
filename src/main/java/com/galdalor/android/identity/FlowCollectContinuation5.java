/*
 * Continuation that holds suspended state for the resume method of AuthenticationUseCaseImpl: the
 * latest result, an extra value slot and a label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {
    Object result;

    final AuthenticationUseCaseImpl owner;

    Object value;
    int label;

    public FlowCollectContinuation5(AuthenticationUseCaseImpl authenticationUseCaseImpl, Continuation generatedHandler) {
        super(generatedHandler);
        this.owner = authenticationUseCaseImpl;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its lower bits, then hands itself, with the stored
        // result, back to owner.resume.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
