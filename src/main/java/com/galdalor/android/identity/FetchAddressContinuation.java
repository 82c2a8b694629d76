/*
 * Carries the suspended state of CardManagementRepositoryImpl.fetchAddress between resumptions:
 * when resumed, invokeSuspend stores the delivered value and calls fetchAddress again with this
 * same object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAddressContinuation extends ContinuationImpl {

    Object data;

    Object result;

    int label;

    final CardManagementRepositoryImpl owner;

    public FetchAddressContinuation(CardManagementRepositoryImpl owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting label's top bit before re-entering fetchAddress lets that call tell a resumption
        // from a fresh invocation.
        this.label |= 0x80000000;
        return this.owner.fetchAddress(null, this);
    }
}
