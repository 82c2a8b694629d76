/*
 * Handles a session suspend by doing nothing. handle returns Unit at once, so the calling
 * coroutine carries on without suspending.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpSuspendHandler implements SessionSuspendHandler {
    @Override
    @Nullable
    public Object handle(@NotNull Continuation continuation) {
        return Unit.INSTANCE;
    }
}
