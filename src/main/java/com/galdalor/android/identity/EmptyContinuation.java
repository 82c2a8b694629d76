/*
 * A single shared continuation whose context comes from DispatcherHolder3 and whose resumeWith
 * discards whatever it receives, whether a value or a failure, so resuming it has no effect.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {
    @NotNull
    public static final EmptyContinuation instance = new EmptyContinuation();

    private EmptyContinuation() {
    }

    private static final CoroutineContext context = DispatcherHolder3.context;

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(@NotNull Object p0) {
        // nothing
    }
}
