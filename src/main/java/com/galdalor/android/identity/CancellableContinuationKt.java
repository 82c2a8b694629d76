/*
 * Helpers that suspend a coroutine on a cancellable continuation and register cleanup for when
 * that continuation is cancelled. The suspend helpers wrap the intercepted continuation, let the
 * caller's block receive it, and then return its result, telling the debug probe when that result
 * is the suspended marker. The reusable variants first try to reclaim a continuation held by a
 * DispatchedContinuation and allocate a new one only when none can be reused. The cancellation
 * helpers attach a handler built around a handle or a linked-list node.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CancellableContinuationKt {
    @InternalCoroutinesApi
    public static final void disposeOnCancellation(@NotNull final CancellableContinuation continuation, @NotNull final DisposableHandle handle) {
        // The handler disposes the handle if the continuation is cancelled, which ties the
        // handle's lifetime to the wait.
        continuation.invokeOnCancellation(new DisposeOnCancel(handle));
    }
    
    // Mode 1 is a plain cancellable continuation, mode 2 a reusable one.
    @NotNull
    public static final <T> CancellableContinuationImpl getOrCreateCancellableContinuation(@NotNull final Continuation1 continuation1) {
        // Only a DispatchedContinuation can hold a reusable instance, so any other continuation
        // gets a fresh one in mode 1.
        if (!(continuation1 instanceof DispatchedContinuation)) {
            return new CancellableContinuationImpl(continuation1, 1);
        }
        CancellableContinuationImpl reusable = ((DispatchedContinuation)continuation1).claimReusableCancellableContinuation();
        if (reusable != null) {
            // A claimed instance that reports it cannot be reused is dropped, and a new mode 2
            // instance is built instead.
            if (!reusable.isReusable()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new CancellableContinuationImpl(continuation1, 2);
    }
    
    public static final void disposeOnCancellationNode(@NotNull final CancellableContinuation continuation, @NotNull final LockFreeLinkedListNode node) {
        continuation.invokeOnCancellation(new RemoveOnCancel(node));
    }
    
    @Nullable
    public static final <T> Object suspendCancellableCoroutine(@NotNull final SingleArgBlock block, @NotNull final Continuation1 continuation1) {
        // initCancellability runs before block, and the result is read only after block returns. If
        // that result is the suspended marker, the debug probe is told before it is returned.
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsicsKt.intercepted(continuation1), 1);
        cancellableContinuationImpl.initCancellability();
        block.invoke(cancellableContinuationImpl);
        final Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation1);
        }
        return result;
    }
    
    /**
     * Runs the same steps as suspendCancellableCoroutine, bracketed by inline markers 0 and 1
     * around the body.
     */
    private static final <T> Object suspendCancellableCoroutineInline(final SingleArgBlock block, final Continuation1 continuation1) {
        InlineMarker.mark(0);
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(CoroutineIntrinsicsKt.intercepted(continuation1), 1);
        cancellableContinuationImpl.initCancellability();
        block.invoke(cancellableContinuationImpl);
        final Object result = cancellableContinuationImpl.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation1);
        }
        InlineMarker.mark(1);
        return result;
    }
    
    @Nullable
    public static final <T> Object suspendCancellableCoroutineReusable(@NotNull final SingleArgBlock block, @NotNull final Continuation1 continuation1) {
        // Unlike the non-reusable path, initCancellability is not called here before the block
        // runs.
        final CancellableContinuationImpl orCreateCancellableContinuation = getOrCreateCancellableContinuation(CoroutineIntrinsicsKt.intercepted(continuation1));
        block.invoke(orCreateCancellableContinuation);
        final Object result = orCreateCancellableContinuation.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation1);
        }
        return result;
    }
    
    /**
     * Follows the reusable path bracketed by inline markers 0 and 1, and is otherwise the same as
     * suspendCancellableCoroutineReusable.
     */
    private static final <T> Object suspendCancellableCoroutineReusableInline(final SingleArgBlock block, final Continuation1 continuation1) {
        InlineMarker.mark(0);
        final CancellableContinuationImpl orCreateCancellableContinuation = getOrCreateCancellableContinuation(CoroutineIntrinsicsKt.intercepted(continuation1));
        block.invoke(orCreateCancellableContinuation);
        final Object result = orCreateCancellableContinuation.getResult();
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            DebugProbesKt.probeCoroutineSuspended(continuation1);
        }
        InlineMarker.mark(1);
        return result;
    }
}
