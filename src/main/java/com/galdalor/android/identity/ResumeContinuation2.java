/*
 * Continuation used to resume ResumeOwner.resume after it suspends. On resumption it stores the
 * delivered result, marks the label and re-enters resume with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    final ResumeOwner owner;
    Object savedFirst;
    Object savedSecond;
    Object result;
    int label;

    public ResumeContinuation2(ResumeOwner obj, Continuation continuation) {
        super(continuation);
        this.owner = obj;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits, so that bit serves as a
        // resumption marker next to the stored state.
        this.label |= Integer.MIN_VALUE;
        return ResumeOwner.resume(owner, (HasCallback) null, this);
    }
}
