/*
 * Static facade over coroutine Job utilities. Each method hands its arguments unchanged to
 * JobFunctions, or for the two Future methods to JobFutureFunctions, and returns whatever it
 * returns, with no checks of its own. It covers requiring or testing activity, taking the Job from
 * a context, creating jobs, cancelling a job, its children or a context's job, and tying a Future
 * or handle to job completion. Methods marked deprecated at HIDDEN level can't be called from
 * Kotlin source but stay in the class for already-compiled callers.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;

import kotlin.DeprecationLevel;
import kotlin.jvm.JvmName;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class JobFacadeKt {
    /**
     * In kotlinx.coroutines, ensureActive throws the job's CancellationException once the job is
     * no longer active, so a loop can call it to stop early.
     */
    public static final void ensureActive(@NotNull Job job) {
        JobFunctions.ensureActive(job);
    }

    @NotNull
    public static final Job getJob(@NotNull CoroutineContext coroutineContext) {
        return JobFunctions.getJob(coroutineContext);
    }

    /**
     * In kotlinx.coroutines a context without a Job counts as active, so this returns true there.
     */
    public static final boolean isActive(@NotNull CoroutineContext coroutineContext) {
        return JobFunctions.isActive(coroutineContext);
    }

    @NotNull
    public static final CompletableJob createJob(@Nullable Job parent) {
        return JobFunctions.createJob(parent);
    }

    /**
     * JvmName makes this appear under the name Job in bytecode, so older compiled calls to
     * Job(parent) still link. It returns a plain Job, not a CompletableJob.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    @JvmName(name = "Job")
    public static final Job createJobLegacy(Job parent) {
        return JobFunctions.createJobLegacy(parent);
    }

    /**
     * Kotlin's default-argument entry point: set bits in mask mark omitted parameters. For
     * example, mask 1 means parent was left out and its default applies whatever parent holds. The
     * trailing Object is the convention's reserved slot.
     */
    public static CompletableJob createJob$default(Job parent, int mask, Object marker) {
        return JobFunctions.createJob$default(parent, mask, marker);
    }

    public static Job createJobLegacy$default(Job parent, int mask, Object marker) {
        return JobFunctions.createJobLegacy$default(parent, mask, marker);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void cancelLegacy(CoroutineContext coroutineContext) {
        JobFunctions.cancelLegacy(coroutineContext);
    }

    /**
     * A null cause lets the library create its default cancellation exception.
     */
    public static final void cancel(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cause) {
        JobFunctions.cancel(coroutineContext, cause);
    }

    /**
     * The message becomes the cancellation message, with cause attached when non-null.
     */
    public static final void cancel(@NotNull Job job, @NotNull String message, @Nullable Throwable cause) {
        JobFunctions.cancel(job, message, cause);
    }

    /**
     * Unlike the other cancel forms, this reports its outcome as a boolean.
     */
    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final boolean cancelWithCause(CoroutineContext coroutineContext, Throwable cause) {
        return JobFunctions.cancelWithCause(coroutineContext, cause);
    }

    public static void cancel$default(CoroutineContext coroutineContext, CancellationException cause, int mask, Object marker) {
        JobFunctions.cancel$default(coroutineContext, cause, mask, marker);
    }

    public static void cancel$default(Job job, String message, Throwable cause, int mask, Object marker) {
        JobFunctions.cancel$default(job, message, cause, mask, marker);
    }

    public static boolean cancelWithCause$default(CoroutineContext coroutineContext, Throwable cause, int mask, Object marker) {
        return JobFunctions.cancelWithCause$default(coroutineContext, cause, mask, marker);
    }

    @Nullable
    public static final Object cancelAndJoin(@NotNull Job job, @NotNull Continuation1 continuation) {
        return JobFunctions.cancelAndJoin(job, continuation);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void cancelChildrenLegacy(CoroutineContext coroutineContext) {
        JobFunctions.cancelChildrenLegacy(coroutineContext);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void cancelChildrenWithCause(CoroutineContext coroutineContext, Throwable cause) {
        JobFunctions.cancelChildrenWithCause(coroutineContext, cause);
    }

    /**
     * Cancels only the children of the context's job; the job itself keeps running.
     */
    public static final void cancelChildren(@NotNull CoroutineContext coroutineContext, @Nullable CancellationException cause) {
        JobFunctions.cancelChildren(coroutineContext, cause);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void cancelChildrenLegacy(Job job) {
        JobFunctions.cancelChildrenLegacy(job);
    }

    @kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static final void cancelChildrenWithCause(Job job, Throwable cause) {
        JobFunctions.cancelChildrenWithCause(job, cause);
    }

    public static final void cancelChildren(@NotNull Job job, @Nullable CancellationException cause) {
        JobFunctions.cancelChildren(job, cause);
    }

    public static void cancelChildrenWithCause$default(CoroutineContext coroutineContext, Throwable cause, int mask, Object marker) {
        JobFunctions.cancelChildrenWithCause$default(coroutineContext, cause, mask, marker);
    }

    public static void cancelChildren$default(CoroutineContext coroutineContext, CancellationException cause, int mask, Object marker) {
        JobFunctions.cancelChildren$default(coroutineContext, cause, mask, marker);
    }

    public static void cancelChildrenWithCause$default(Job job, Throwable cause, int mask, Object marker) {
        JobFunctions.cancelChildrenWithCause$default(job, cause, mask, marker);
    }

    public static void cancelChildren$default(Job job, CancellationException cause, int mask, Object marker) {
        JobFunctions.cancelChildren$default(job, cause, mask, marker);
    }

    /**
     * Links the future to the continuation so that cancelling the continuation also cancels the
     * future.
     */
    public static final void cancelFutureOnCancellation(@NotNull CancellableContinuationApi cancellableContinuationApi, @NotNull Future<?> future) {
        JobFutureFunctions.cancelFutureOnCancellation(cancellableContinuationApi, future);
    }

    @InternalCoroutinesApi
    @NotNull
    public static final DisposableHandle cancelFutureOnCompletion(@NotNull Job job, @NotNull Future<?> future) {
        return JobFutureFunctions.cancelFutureOnCompletion(job, future);
    }

    @NotNull
    public static final DisposableHandle disposeOnCompletion(@NotNull Job job, @NotNull DisposableHandle handle) {
        return JobFunctions.disposeOnCompletion(job, handle);
    }

    public static final void ensureActive(@NotNull CoroutineContext coroutineContext) {
        JobFunctions.ensureActive(coroutineContext);
    }
}
