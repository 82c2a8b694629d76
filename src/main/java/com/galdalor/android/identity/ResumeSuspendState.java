/*
 * Continuation state for a suspending call on SuspendOwner: arg0 to arg2 and label hold its
 * progress between suspensions. invokeSuspend stores the delivered result, sets the sign bit of
 * label as a flag and re-enters SuspendOwner.resumeSuspend with this object.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeSuspendState extends ContinuationImpl {

    Object arg0;

    Object arg1;

    Object arg2;

    Object result;

    int label;

    final SuspendOwner outer;

    public ResumeSuspendState(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.outer = suspendOwner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeSuspend(outer, null, null, this);
    }
}
