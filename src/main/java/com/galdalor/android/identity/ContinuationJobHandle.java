/*
 * Links a child cancellable to its parent job. Cancellation of the parent is forwarded to the
 * child through parentCancelled, and a child's cancellation cause is passed up to the job through
 * cancelFromChild.
 */
package com.galdalor.android.identity;

import kotlin.Unit;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContinuationJobHandle extends OneArgumentLambda implements ChildJobHandle {

    @JvmField
    @NotNull
    public final ChildCancellable continuation;

    public ContinuationJobHandle(@NotNull ChildCancellable continuation) {
        this.continuation = continuation;
    }

    @Override
    public boolean childCancelled(@NotNull Throwable cause) {
        // Returns the job's answer on whether it took the child's cancellation.
        return this.getJob().cancelFromChild(cause);
    }

    @Override
    public void onCancelled(@Nullable Throwable cause) {
        this.continuation.parentCancelled(this.getJob());
    }

    @Override
    @NotNull
    public ParentJob getParent() {
        return this.getJob();
    }

    @Override
    public Object invoke(Object obj) {
        // Completion-handler entry point: the argument is the cancellation cause, possibly null,
        // passed on unchanged.
        this.onCancelled((Throwable) obj);
        return Unit.INSTANCE;
    }
}
