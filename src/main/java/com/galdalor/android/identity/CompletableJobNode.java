/*
 * A job node that can be completed by hand. complete stores kotlin.Unit and completeExceptionally
 * stores the exception wrapped in a CaughtThrowable; both go through tryUpdateState and return its
 * boolean result. At construction the node links to the given parent, then walks up the chain once
 * and caches whether any ancestor reports a cancellable parent. handlesAllExceptions is always
 * true.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CompletableJobNode extends JobNodeBase implements CompletableHandle {

    private final boolean cancellableParent;

    public CompletableJobNode(@Nullable ParentJob parent) {
        super(true);
        initParent(parent);
        this.cancellableParent = computeCancellableParent();
    }

    /**
     * The walk returns true at the first node whose getCancellableParent is true. It returns false
     * when a state is not a ContinuationJobHandle or a handle has no node, including when there is
     * no parent at all.
     */
    private final boolean computeCancellableParent() {
        JobNodeBase node;
        JobState state = getState();
        ParentHandle parentHandle = state instanceof ContinuationJobHandle ? (ContinuationJobHandle) state : null;
        if (parentHandle == null || (node = parentHandle.getNode()) == null) {
            return false;
        }
        do {
            if (node.getCancellableParent()) {
                return true;
            }
            JobState state2 = node.getState();
            ParentHandle parentHandle2 = state2 instanceof ContinuationJobHandle ? (ContinuationJobHandle) state2 : null;
            if (parentHandle2 == null) {
                return false;
            }
            node = parentHandle2.getNode();
        } while (node != null);
        return false;
    }

    @Override // com.galdalor.android.identity.CompletableHandle
    public boolean complete() {
        return tryUpdateState(kotlin.Unit.INSTANCE);
    }

    @Override // com.galdalor.android.identity.CompletableHandle
    public boolean completeExceptionally(@NotNull Throwable exception) {
        return tryUpdateState(new CaughtThrowable(exception, false, 2, null));
    }

    @Override // com.galdalor.android.identity.JobNodeBase
    public boolean getCancellableParent() {
        return this.cancellableParent;
    }

    @Override // com.galdalor.android.identity.JobNodeBase
    public boolean handlesAllExceptions() {
        return true;
    }
}
