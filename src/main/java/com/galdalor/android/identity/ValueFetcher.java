/*
 * Suspend-style lookup that takes a possibly null string and a continuation and returns a nullable
 * result object.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface ValueFetcher {
    @Nullable
    Object fetch(@Nullable String input0, @NotNull Continuation input1);
}
