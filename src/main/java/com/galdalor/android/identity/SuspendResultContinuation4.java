/*
 * Resume point for a suspending call in EditPostalAddressStateCollector. On resume it stores the
 * incoming result, flags itself and calls handleState again with itself, so that method can
 * continue from the state kept here.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendResultContinuation4 extends ContinuationImpl {
    int resultFlags;
    Object result;
    Object state;
    final EditPostalAddressStateCollector owner;

    public SuspendResultContinuation4(EditPostalAddressStateCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        int flags = this.resultFlags;
        // The top bit of resultFlags is set before handleState is re-entered, and null is passed
        // as its first argument.
        this.resultFlags = flags | Integer.MIN_VALUE;
        return this.owner.handleState(null, this);
    }
}
