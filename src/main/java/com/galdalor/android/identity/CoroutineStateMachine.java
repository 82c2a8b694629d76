/*
 * Suspension state for AccountsBannerUseCaseImpl.execute. It keeps the resumed value and a label
 * between suspensions and re-enters execute with itself.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineStateMachine extends ContinuationImpl {
    Object result;
    Object lastResult;
    int label;
    final AccountsBannerUseCaseImpl outer;

    public CoroutineStateMachine(AccountsBannerUseCaseImpl outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        this.lastResult = $result;
        // Sets the sign bit of label before handing this object back to execute, which reads label
        // and lastResult to continue.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
