/*
 * Base continuation that caches its intercepted form. intercepted looks up the JobKey.KEY element
 * in the context, asks it once to wrap this continuation, and stores the result.
 * releaseIntercepted hands a wrapper back to that element and then marks the cache with
 * CoroutineMarkers.UNSET. The context is either passed in or inherited from the completion
 * continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ContinuationImpl extends BaseContinuationImpl {
    @Nullable
    private transient Continuation1 intercepted;

    @Nullable
    private final CoroutineContext _context;

    public ContinuationImpl(@Nullable Continuation1 continuation, @Nullable CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    public ContinuationImpl(@Nullable Continuation1 continuation) {
        // A null continuation leaves the context null, and getContext then fails its null check.
        this(continuation, continuation != null ? continuation.getContext() : null);
    }

    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    @NotNull
    public final Continuation1 intercepted() {
        Continuation1 continuation = this.intercepted;
        if (continuation == null) {
            JobKey job = (JobKey) getContext().get(JobKey.KEY);
            if (job == null) {
                // With no interceptor element, or a null result from it, the continuation stands
                // as its own intercepted form.
                continuation = this;
            } else {
                continuation = job.interceptContinuation(this);
                if (continuation == null) {
                    continuation = this;
                }
            }
            // Cached, so later calls skip the context lookup and return the same wrapper.
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation1 continuation = this.intercepted;
        // Release applies only when a separate wrapper was created; a null cache or a self
        // reference needs no hand-back.
        if (!(continuation == null || continuation == this)) {
            CoroutineContext.Element element = getContext().get(JobKey.KEY);
            Intrinsics.checkNotNull(element);
            ((JobKey) element).releaseInterceptedContinuation(continuation);
        }
        // The marker is stored whether or not a wrapper was released.
        this.intercepted = CoroutineMarkers.UNSET;
    }
}
