/*
 * Suspending call seen from Java: the result comes back directly or through the given
 * Continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public interface AsyncResultFetcher {
    @Nullable
    Object awaitResult(@NotNull Continuation continuation1);
}
