/*
 * Answer backed by a SingleArgBlock: answer passes the InvocationCall to the block and returns its
 * result, while coAnswer defers to ReceiverSuspendBridge.awaitResult. Equality, hashCode, copy and
 * component1 all depend only on the one wrapped function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnswerAction implements Answer
{
    @NotNull
    private final SingleArgBlock answerFunc;
    
    public AnswerAction(@NotNull final SingleArgBlock answerFunc) {
        Intrinsics.checkNotNullParameter((Object)answerFunc, "answerFunc");
        this.answerFunc = answerFunc;
    }
    
    /**
     * Kotlin default-argument helper. When bit 0 of n is set, the caller's answerFunc is replaced
     * by the current one. Example: n = 1 makes a copy with the same function. The o parameter is
     * ignored.
     */
    public static AnswerAction copy$default(final AnswerAction answerAction, SingleArgBlock answerFunc, final int n, final Object o) {
        if ((n & 0x1) != 0x0) {
            answerFunc = answerAction.answerFunc;
        }
        return answerAction.copy(answerFunc);
    }
    
    @Override
    public Object answer(@NotNull final InvocationCall invocationCall) {
        Intrinsics.checkNotNullParameter((Object)invocationCall, "call");
        return this.answerFunc.invoke(invocationCall);
    }
    
    @Nullable
    @Override
    public Object coAnswer(@NotNull final InvocationCall invocationCall, @NotNull final Continuation1 continuation1) {
        return ReceiverSuspendBridge.awaitResult(this, invocationCall, continuation1);
    }
    
    @NotNull
    public final SingleArgBlock component1() {
        return this.answerFunc;
    }
    
    @NotNull
    public final AnswerAction copy(@NotNull final SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter((Object)singleArgBlock, "answerFunc");
        return new AnswerAction(singleArgBlock);
    }
    
    /**
     * Two instances are equal when their wrapped functions are equal. hashCode uses the same
     * field, so the two stay consistent.
     */
    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AnswerAction)) {
            return false;
        }
        final AnswerAction answerAction = (AnswerAction)o;
        return Intrinsics.areEqual(this.answerFunc, answerAction.answerFunc);
    }
    
    @NotNull
    public final SingleArgBlock getAnswerFunction() {
        return this.answerFunc;
    }
    
    @Override
    public int hashCode() {
        return this.answerFunc.hashCode();
    }
    
    @NotNull
    @Override
    public String toString() {
        // Always returns the same text, whatever function is wrapped.
        return "answer()";
    }
}
