/*
 * Provides a suspend result that completes at once: awaitResult returns Unit directly and never
 * suspends or uses the continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptySuspendingCallback implements SuspendResultProvider {

    @Override
    @Nullable
    public Object awaitResult(@NotNull Continuation<?> continuation) {
        return Unit.INSTANCE;
    }
}
