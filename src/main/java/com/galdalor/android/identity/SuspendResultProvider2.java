package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

/**
 * Single-method interface whose perform takes a Continuation and returns a result that may be
 * null.
 */
public interface SuspendResultProvider2 {
    @Nullable
    Object perform(@NotNull Continuation continuation);
}
