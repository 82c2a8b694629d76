package com.galdalor.android.identity;

import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineContextKt {
    @NotNull
    public static CoroutineContext combineContexts(@NotNull CoroutineContext coroutineContext, @NotNull CoroutineContext coroutineContext2) {
        Intrinsics.checkNotNullParameter(coroutineContext2, "context");
        // An empty second context returns the first unchanged, and no fold is done.
        if (coroutineContext2 == EmptyCoroutineContext.INSTANCE) {
            return coroutineContext;
        }
        return coroutineContext2.fold(coroutineContext, ContextFoldStep.INSTANCE);
    }
}
