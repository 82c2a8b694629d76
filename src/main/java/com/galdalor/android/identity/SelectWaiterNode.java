/*
 * Atomic operation on a StateHolder that carries a captured queue state. prepare returns the
 * failure marker while that queue is non-empty and null when it is empty. complete then moves the
 * holder's state from this operation to the empty state on success, or back to the queue on
 * failure.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectWaiterNode extends AtomicOperation {
    @JvmField
    @NotNull
    public final StateHolder.Queue state;

    public SelectWaiterNode(@NotNull StateHolder.Queue state) {
        this.state = state;
    }

    @Override
    public void complete(Object affected, Object failure) {
        setResult((StateHolder) affected, failure);
    }

    @Override
    public Object prepare(Object affected) {
        return getResult((StateHolder) affected);
    }

    public void setResult(@NotNull StateHolder affected, @Nullable Object failure) {
        // A null failure means success and installs the empty state; any failure restores the
        // original queue.
        Object update = failure == null ? StateMarkers.emptyState() : state;
        AtomicReferenceFieldUpdater updater = StateHolder.stateUpdater;
        // Retry only while this operation is still the installed state.
        while (!updater.compareAndSet(affected, this, update) && updater.get(affected) == this) {}
    }

    @Nullable
    public Object getResult(@NotNull StateHolder affected) {
        return state.isEmpty() ? null : StateMarkers.failureMarker();
    }
}
