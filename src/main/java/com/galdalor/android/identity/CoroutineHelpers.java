/*
 * Starts suspendable blocks directly on the calling thread and turns their outcome into a
 * completion call. Each start method wraps the completion with DebugProbesKt.probeCoroutineCreated
 * and invokes the block once. It then resumes the wrapped completion with the result, or with a
 * failure built from the thrown error. When the block returns the COROUTINE_SUSPENDED marker,
 * nothing is resumed here; the suspended block resumes the completion later. The two plain start
 * methods install the completion's context around the call, while the Cancellable ones do not.
 * runUndispatched and runWithTimeoutGuard instead finish a Coroutine through makeCompletingOnce
 * and return its value or the suspended marker.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.TimeoutCancellationException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineHelpers {
    // Runs the block on the calling thread with the completion's context installed.
    public static final <T> void startCoroutine(@NotNull Function1 $this$startCoroutines,
            @NotNull Continuation1 completion) {
        // Every resume below goes through safeCompletion, the probed wrapper, and never through
        // the raw completion.
        Continuation1 safeCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            // updateThreadContext returns the previous state, which restoreThreadContext needs to
            // undo the change. The finally restores it even when the block throws.
            Object oldState = ThreadContextSupport.updateThreadContext(context, null);
            try {
                result = ((Function1) ReceiverCast.beforeCheckcastToFunctionOfArity(
                        $this$startCoroutines, 1)).invoke(safeCompletion);
            } finally {
                ThreadContextSupport.restoreThreadContext(context, oldState);
            }
        } catch (Throwable error) {
            Result3.Companion companion = Result3.Companion;
            safeCompletion.resumeWith(Result3.constructImpl(ResultFailures.createFailure(error)));
            return;
        }

        // Any value other than the suspended marker means the block finished synchronously. For
        // example, a block returning 42 resumes the completion with a success holding 42.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            safeCompletion.resumeWith(Result3.constructImpl(result));
        }
    }

    // Runs the block with a receiver on the calling thread with the completion's context installed.
    public static final <R, T> void startCoroutineWithReceiver(
            @NotNull BinaryFunction $this$startCoroutineWithReceiver,
            R receiver,
            @NotNull Continuation1 completion) {
        // Same sequence as startCoroutine, except the block also receives receiver as its first
        // argument, ahead of the wrapped completion.
        Continuation1 safeCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            CoroutineContext context = completion.getContext();
            Object oldState = ThreadContextSupport.updateThreadContext(context, null);
            try {
                result = ((BinaryFunction) ReceiverCast.beforeCheckcastToFunctionOfArity(
                        $this$startCoroutineWithReceiver, 2)).invoke(receiver, safeCompletion);
            } finally {
                ThreadContextSupport.restoreThreadContext(context, oldState);
            }
        } catch (Throwable error) {
            Result3.Companion companion = Result3.Companion;
            safeCompletion.resumeWith(Result3.constructImpl(ResultFailures.createFailure(error)));
            return;
        }

        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            safeCompletion.resumeWith(Result3.constructImpl(result));
        }
    }

    /**
     * Same as startCoroutine, but the thread context is left as it is, so the block runs with
     * whatever context the calling thread already has.
     */
    public static final <T> void startCoroutineCancellable(@NotNull Function1 $this$startCoroutineCancellable,
            @NotNull Continuation1 completion) {
        Continuation1 safeCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            result = ((Function1) ReceiverCast.beforeCheckcastToFunctionOfArity(
                    $this$startCoroutineCancellable, 1)).invoke(safeCompletion);
        } catch (Throwable error) {
            Result3.Companion companion = Result3.Companion;
            safeCompletion.resumeWith(Result3.constructImpl(ResultFailures.createFailure(error)));
            return;
        }

        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            safeCompletion.resumeWith(Result3.constructImpl(result));
        }
    }

    /**
     * Receiver form of startCoroutineCancellable: the same sequence, with receiver passed before
     * the wrapped completion and no context switch.
     */
    public static final <R, T> void startCoroutineCancellableWithReceiver(
            @NotNull BinaryFunction $this$startCoroutineCancellableWithReceiver,
            R receiver,
            @NotNull Continuation1 completion) {
        Continuation1 safeCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            result = ((BinaryFunction) ReceiverCast.beforeCheckcastToFunctionOfArity(
                    $this$startCoroutineCancellableWithReceiver, 2)).invoke(receiver, safeCompletion);
        } catch (Throwable error) {
            Result3.Companion companion = Result3.Companion;
            safeCompletion.resumeWith(Result3.constructImpl(ResultFailures.createFailure(error)));
            return;
        }

        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            safeCompletion.resumeWith(Result3.constructImpl(result));
        }
    }

    /**
     * The same start sequence for a block already typed as taking only the continuation, with no
     * context switch.
     */
    private static final <T> void invokeSafely(Continuation1 completion,
            Function1 block) {
        Continuation1 safeCompletion = DebugProbesKt.probeCoroutineCreated(completion);
        Object result;
        try {
            result = block.invoke(safeCompletion);
        } catch (Throwable error) {
            Result3.Companion companion = Result3.Companion;
            safeCompletion.resumeWith(Result3.constructImpl(ResultFailures.createFailure(error)));
            return;
        }

        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            safeCompletion.resumeWith(Result3.constructImpl(result));
        }
    }

    /**
     * Runs block at once, with receiver and this coroutine as its continuation. It then returns
     * either the suspended marker or the coroutine's final value.
     */
    @Nullable
    public static final <T, R> Object runUndispatched(@NotNull Coroutine $this$runUndispatched,
            R receiver,
            @NotNull BinaryFunction block) {
        try {
            Object result;
            try {
                result = ((BinaryFunction) ReceiverCast.beforeCheckcastToFunctionOfArity(block, 2))
                        .invoke(receiver, $this$runUndispatched);
            } catch (Throwable error) {
                // A thrown error is wrapped as a CaughtThrowable so that it passes through
                // makeCompletingOnce like a normal result, and the coroutine records the failure
                // before anything is rethrown.
                result = new CaughtThrowable(error, false);
            }
            Object value;
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                // makeCompletingOnce returns WAITING_CHILDREN while child work is still running.
                // The caller then sees a suspension, and the value arrives later.
                Object state = $this$runUndispatched.makeCompletingOnce(result);
                if (state == JobStates.WAITING_CHILDREN) {
                    value = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else {
                    if (state instanceof CaughtThrowable) {
                        // The exception rethrown here comes from the final state returned by
                        // makeCompletingOnce, not from result.
                        throw ((CaughtThrowable) state).exception;
                    }
                    // unboxState turns the completed state into the plain value handed back to the
                    // caller.
                    value = JobStates.unboxState(state);
                }
            }
            return value;
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable escape without a throws clause. Its RuntimeException
            // return type only satisfies the throw statement, because the method never returns
            // normally.
            throw rethrow$(undeclared$);
        }
    }

    // Like runUndispatched, but a timeout raised by this very coroutine is not rethrown.
    @Nullable
    public static final <T, R> Object runWithTimeoutGuard(@NotNull Coroutine $this$runWithTimeoutGuard,
            R receiver,
            @NotNull BinaryFunction block) {
        try {
            Object result;
            try {
                result = ((BinaryFunction) ReceiverCast.beforeCheckcastToFunctionOfArity(block, 2))
                        .invoke(receiver, $this$runWithTimeoutGuard);
            } catch (Throwable error) {
                result = new CaughtThrowable(error, false);
            }
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            } else {
                Object state = $this$runWithTimeoutGuard.makeCompletingOnce(result);
                if (state == JobStates.WAITING_CHILDREN) {
                    result = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                } else if (state instanceof CaughtThrowable) {
                    Throwable exception = ((CaughtThrowable) state).exception;
                    // A TimeoutCancellationException is swallowed only when its coroutine field is
                    // this same coroutine. Any other failure, including a timeout raised by a
                    // different coroutine, is rethrown.
                    if (!(exception instanceof TimeoutCancellationException)
                            || ((TimeoutCancellationException) exception).coroutine != $this$runWithTimeoutGuard) {
                        throw exception;
                    }
                    // When the timeout belongs to this coroutine, the block's own exception is
                    // rethrown if the block threw. If the block returned normally, result is
                    // returned unchanged.
                    if (result instanceof CaughtThrowable) {
                        throw ((CaughtThrowable) result).exception;
                    }
                } else {
                    result = JobStates.unboxState(state);
                }
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * A general form of runWithTimeoutGuard in which shouldThrow decides whether the final failure
     * is rethrown. When shouldThrow answers false, the block's own exception is thrown if it
     * threw, and otherwise the block's return value is returned as is.
     */
    private static final <T> Object runWithExceptionCheck(Coroutine $this$runWithExceptionCheck,
            Function1 shouldThrow,
            Function0 block) throws Throwable {
        Object result;
        try {
            result = block.invoke();
        } catch (Throwable error) {
            result = new CaughtThrowable(error, false);
        }

        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        Object state = $this$runWithExceptionCheck.makeCompletingOnce(result);
        if (state == JobStates.WAITING_CHILDREN) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (state instanceof CaughtThrowable) {
            CaughtThrowable thrown = (CaughtThrowable) state;
            // The cast unboxes shouldThrow's answer, so a null answer throws NullPointerException
            // instead of being treated as false.
            if ((Boolean) shouldThrow.invoke(thrown.exception)) {
                throw thrown.exception;
            }
            if (result instanceof CaughtThrowable) {
                throw ((CaughtThrowable) result).exception;
            }
        } else {
            result = JobStates.unboxState(state);
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
