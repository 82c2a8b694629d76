/*
 * Keeps the suspended state of AccountOverviewLoader.load between resumptions, holding the resumed
 * value in result and the resume point in label.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    Object result;
    int label;
    final AccountOverviewLoader owner;

    public SuspendingContinuation2(AccountOverviewLoader accountOverviewLoader, Continuation continuation) {
        super(continuation);
        this.owner = accountOverviewLoader;
    }

    // Stores the result, flags the continuation as resumed and re-enters load.
    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, so the lower bits survive; label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
