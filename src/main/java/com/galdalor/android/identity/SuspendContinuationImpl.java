/*
 * Continuation that stores the value it is resumed with and re-enters
 * BackbaseInitializer.applyNewConfig, passing itself so that call receives the result, the label
 * and the saved fields.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationImpl extends ContinuationImpl {
    Object savedFirst;
    Object savedSecond;
    Object result;
    int label;
    final BackbaseInitializer repository;

    public SuspendContinuationImpl(BackbaseInitializer backbaseInitializer, Continuation continuation) {
        super(continuation);
        this.repository = backbaseInitializer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        // Sets the top bit of label while leaving the lower bits as they were, then passes null as
        // applyNewConfig's first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.applyNewConfig(null, this);
    }
}
