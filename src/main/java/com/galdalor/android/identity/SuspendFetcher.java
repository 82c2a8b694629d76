package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Java form of a suspending call. The result returns directly or later through the continuation.
 */
public interface SuspendFetcher {
   Object fetch(@NotNull Continuation continuation);
}
