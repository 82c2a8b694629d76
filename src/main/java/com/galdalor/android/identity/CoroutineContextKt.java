/*
 * Merges two contexts: an empty right-hand context returns the left one unchanged; otherwise each
 * right-hand element is folded into the left with ContextFoldStep.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class CoroutineContextKt {
    @NotNull
    public static CoroutineContext combineContexts(@NotNull CoroutineContext coroutineContext, @NotNull CoroutineContext coroutineContext2) {
        Intrinsics.p(coroutineContext2, "context");
        if (coroutineContext2 == EmptyContext.INSTANCE) {
            return coroutineContext;
        }
        return coroutineContext2.fold(coroutineContext, ContextFoldStep.INSTANCE);
    }
}
