package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for objects able to execute suspendable functions.
 */
public interface SuspendExecutor {

    /**
     * Executes [block] as suspendable function
     *
     * @param block is suspendable function to run
     */
    @Nullable
    Object execute(@NotNull Continuation1 block);

}
