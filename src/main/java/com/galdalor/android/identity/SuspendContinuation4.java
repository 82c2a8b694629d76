/*
 * Continuation state for a suspending DocumentItemRepository.execute call, holding the resume
 * label, the result and two saved locals.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    Object first;
    int label;
    Object result;
    final DocumentItemRepository owner;
    Object second;

    public SuspendContinuation4(DocumentItemRepository documentItemRepository, Continuation continuation) {
        super(continuation);
        this.owner = documentItemRepository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumption, so execute reuses this object
        // and continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
