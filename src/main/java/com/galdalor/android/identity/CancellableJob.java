/*
 * Contract for a job that outside code can finish or fail. To the lifecycle, completion-handler,
 * child and coroutine-context members it redeclares from DeferredImage, it adds two methods:
 * complete, which takes a result value, and cancelWithCause, which takes a Throwable. Each of the
 * two returns a boolean. Implementers supply every member, and the annotations carry each member's
 * opt-in and deprecation status.
 */
package com.galdalor.android.identity;


import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;

import kotlinx.coroutines.ExperimentalCoroutinesApi;
import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CancellableJob extends DeferredImage {
    boolean complete(Object value);

    @Override
    @ExperimentalCoroutinesApi
    @Nullable
    Throwable getCompletionCauseOrNull();

    boolean cancelWithCause(@NotNull Throwable cause);

    /**
     * Hidden deprecation keeps this method in the compiled interface for existing callers but
     * stops Kotlin sources from calling it; cancelWithException is the visible cancellation entry.
     */
    @Override
    @kotlin.Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    boolean cancelWith(Throwable cause);

    @Override
    boolean start();

    @Override
    void cancelWithException(@Nullable CancellationException cause);

    @Override
    @NotNull
    DisposableHandle invokeOnCompletion(@NotNull Function1 handler);

    @Override
    @InternalCoroutinesApi
    @NotNull
    CancellationException getCancellationException();

    @Override
    @InternalCoroutinesApi
    @NotNull
    DisposableHandle invokeOnCompletionFlags(boolean onCancelling, boolean invokeImmediately, @NotNull Function1 handler);

    /**
     * plus, fold, get and minusKey let the job act as a CoroutineContext element stored under the
     * key from getKey.
     */
    @Override
    @NotNull
    CoroutineContext plus(@NotNull CoroutineContext context);

    @Override
    Object fold(Object initial, @NotNull Function2 operation);

    @Override
    @Nullable
    CoroutineContext.Element get(@NotNull CoroutineContext.Key key);

    @Override
    @InternalCoroutinesApi
    @NotNull
    ChildHandle attachChild(@NotNull ChildJob child);

    @Override
    @Nullable
    Object cancelAndJoin(@NotNull Continuation1 continuation);

    @Override
    @NotNull
    CoroutineContext.Key getKey();

    @Override
    @NotNull
    BooleanIterable getChildren();

    @Override
    @NotNull
    EventCollector getEvents();

    @Override
    @NotNull
    SelectClause getOnJoin();

    @Override
    @Nullable
    Object join(@NotNull Continuation1 continuation);

    @Override
    @ExperimentalCoroutinesApi
    Object awaitInternal();

    /**
     * Hidden like cancelWith; the visible alternative is cancelWithException, whose cause may be
     * null.
     */
    @Override
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    void cancel();

    @Override
    boolean isActive();

    @Override
    boolean isCancelled();

    @Override
    boolean isCompleted();

    /**
     * ERROR-level deprecation turns any Kotlin call to this into a compile error, while the method
     * stays part of the interface for implementers.
     */
    @Override
    @kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "Operator '+' on two Job objects is meaningless. Job is a coroutine context element and `+` is a set-sum operator for coroutine contexts. The job to the right of `+` just replaces the job the left of `+`.")
    @NotNull
    Job plusJob(@NotNull Job other);

    @Override
    @NotNull
    CoroutineContext minusKey(@NotNull CoroutineContext.Key key);
}
