package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.CoroutineContext;

/**
 * Passed to FlowEmitter.emit. resumeWith takes the result as a plain Object.
 */
public interface Continuation1 {
    /**
     * Returns the context of this continuation.
     */
    @NotNull
    CoroutineContext getContext();

    /**
     * Resumes this continuation with the given result.
     */
    void resumeWith(@NotNull Object result);
}
