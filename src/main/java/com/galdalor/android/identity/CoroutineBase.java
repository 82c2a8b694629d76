/*
 * Base for a coroutine that is also its own Job and CoroutineScope. The constructor optionally
 * attaches it to the parent context's Job and builds its context with itself as the Job element.
 * Completion flows from resumeWith through makeCompletingOnce to afterResume. onCompletionInternal
 * then routes the final state to onSuccess or onFailure, which subclasses override. startCoroutine
 * hands the block and receiver to the chosen CoroutineStart.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CoroutineBase extends JobNodeBase implements Continuation1, CoroutineScope {

    @NotNull
    private final CoroutineContext context;

    public CoroutineBase(@NotNull CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(active);
        // When initParentJob is false, the parent's Job, if any, is not attached. plus(this) still
        // replaces that Job in this coroutine's own context.
        if (initParentJob) {
            initParentJob((Job) parentContext.get(Job.Key));
        }
        this.context = parentContext.plus(this);
    }

    public void afterResume(@Nullable Object state) {
        resumeCompletion(state);
    }

    @Override
    @NotNull
    public String nameString() {
        String coroutineName = CoroutineContextKt2.get$coroutineName(this.context);
        if (coroutineName == null) {
            return super.nameString();
        }
        // Example: a coroutine named worker is shown as "worker": followed by the default name.
        return new StringBuilder("\"").append(coroutineName).append("\":").append(super.nameString()).toString();
    }

    @Override
    public final void onCompletionInternal(@Nullable Object state) {
        if (!(state instanceof CaughtThrowable)) {
            onSuccess(state);
        } else {
            CaughtThrowable caughtThrowable = (CaughtThrowable) state;
            onFailure(caughtThrowable.exception, caughtThrowable.getHandled());
        }
    }

    public void onFailure(@NotNull Throwable exception, boolean handled) {
    }

    public void onSuccess(Object result) {
    }

    public final <R> void startCoroutine(@NotNull CoroutineStart start, R receiver, @NotNull BinaryFunction block) {
        start.invoke(block, receiver, this);
    }

    @Override
    @NotNull
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void resumeWith(@NotNull Object result) {
        // When makeCompletingOnce answers SUSPENDED, afterResume is not called from here. Any
        // other value is the final state and is handed to afterResume.
        Object makeCompletingOnce = makeCompletingOnce(CompletionStates.toState$default(result, null, 1, null));
        if (makeCompletingOnce == SuspendMarkers.SUSPENDED) {
            return;
        }
        afterResume(makeCompletingOnce);
    }

    @Override
    public final void handleJobException(@NotNull Throwable exception) {
        CoroutineExceptionHelper.handleCoroutineException(this.context, exception);
    }

    @Override
    @NotNull
    public String cancellationExceptionMessage() {
        return DebugStringsKt.simpleClassName(this) + " was cancelled";
    }

    public static void onStart() {
    }
}
