/*
 * Resumption frame for SourceFlow.collect. It stores the resumed value in result and sets the sign
 * bit of label, which marks a resumption rather than a first call. It then re-enters collect with
 * itself as the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class CollectSuspendContinuation extends ContinuationFrame {
    Object result;
    int label;
    final SourceFlow this$0;

    public CollectSuspendContinuation(SourceFlow sourceFlow, Continuation continuation1) {
        super(continuation1);
        this.this$0 = sourceFlow;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
