/*
 * Declares the operations of a cancellable continuation. It can be resumed with a value or an
 * exception, either directly or through a CoroutineDispatcher. It has try-resume variants that
 * return a nullable Object, plus completeResume and initCancellability. It supports cancellation
 * with an optional cause, blocks registered to run on cancellation, and queries for the active,
 * completed and cancelled states.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancellableContinuationApi extends Continuation1 {
    @ExperimentalCoroutinesApi
    void resume(Object value, @Nullable SingleArgBlock onCancellation);

    @ExperimentalCoroutinesApi
    void dispatchResumeException(@NotNull CoroutineDispatcher coroutineDispatcher, @NotNull Throwable th);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithException(@NotNull Throwable exception);

    void invokeOnCancellation(@NotNull SingleArgBlock singleArgBlock);

    @InternalCoroutinesApi
    @Nullable
    Object tryResumeWithHandler(Object value, @Nullable Object idempotent, @Nullable SingleArgBlock onCancellation);

    @ExperimentalCoroutinesApi
    void dispatchResume(@NotNull CoroutineDispatcher coroutineDispatcher, Object value);

    boolean cancel(@Nullable Throwable cause);

    boolean isActive();

    boolean isCompleted();

    @InternalCoroutinesApi
    void initCancellability();

    @Override
    @NotNull
    CoroutineContext getContext();

    @InternalCoroutinesApi
    void completeResume(@NotNull Object obj);

    boolean isCancelled();

    /**
     * Overrides the Continuation1 method and, like getContext, takes part in the inherited
     * contract; the result must not be null.
     */
    @Override
    void resumeWith(@NotNull Object result);

    @InternalCoroutinesApi
    @Nullable
    Object tryResume(Object value, @Nullable Object idempotent);
}
