/*
 * Fetch operation in the Java form of a Kotlin suspend function, taking a continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface SuspendFetcher {
   Object fetch(@NotNull Continuation continuation);
}
