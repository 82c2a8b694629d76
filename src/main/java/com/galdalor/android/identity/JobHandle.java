package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contract for a job that can be linked to child handles, cancelled with a cause, awaited, queried
 * for its state and resumed with a value.
 */
public interface JobHandle {
    void attachHandle(@NotNull ChildHandle childHandle);

    void cancelWithCause(@NotNull Throwable cause);

    @Nullable
    Object awaitResult(@NotNull ResultAwaiter resultAwaiter);

    @NotNull
    Continuation1 getContinuation();

    boolean isActive();

    boolean isCompleted();

    @Nullable
    Object resumeWithValue(@Nullable StateAction.d value);
}
