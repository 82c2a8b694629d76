/*
 * Continuation for SuspendFunctions.consumeEach: invokeSuspend records the resumed result, sets
 * the sign bit of label, and calls consumeEach again with this object as its continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SuspendStateMachine4 extends ContinuationImpl {
    Object savedA;
    Object savedB;
    Object result;
    Object savedC;
    int label;

    public SuspendStateMachine4(Continuation1 continuation1) {
        super(continuation1);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.consumeEach(null, null, this);
    }
}
