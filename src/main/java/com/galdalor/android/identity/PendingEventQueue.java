/*
 * Queues ResultCallback16 callbacks and delivers a Task2 to them, with at most one drain running
 * at a time. enqueue creates the queue under the lock on first use. drain claims the draining
 * flag, then polls callbacks one by one and calls each outside the lock until the queue is empty.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import javax.annotation.concurrent.GuardedBy;

public final class PendingEventQueue {
    @GuardedBy("mLock")
    private boolean draining;
    private final Object lock = new Object();
    @GuardedBy("mLock")
    private Queue pending;

    public PendingEventQueue() {
    }

    public final void enqueue(@NonNull ResultCallback16 resultCallback16) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque();
            }
            this.pending.add(resultCallback16);
        }
    }

    public final void drain(@NonNull Task2 task2) {
        synchronized (this.lock) {
            if (this.pending != null) {
                // A drain that finds another in progress returns without delivering its task.
                // Callbacks enqueued meanwhile are served by the running loop with that loop's
                // task.
                if (!this.draining) {
                    this.draining = true;
                } else {
                    return;
                }
            } else {
                // No queue means nothing was ever enqueued.
                return;
            }
        }
        while (true) {
            ResultCallback16 resultCallback16;
            synchronized (this.lock) {
                resultCallback16 = (ResultCallback16) this.pending.poll();
                // draining is cleared under the same lock as the empty poll, so a callback
                // enqueued just after is left for the next drain call.
                if (resultCallback16 == null) {
                    this.draining = false;
                    return;
                }
            }
            // Runs outside the lock so other threads can enqueue while a callback executes. Each
            // callback is removed before it is called, so it receives exactly one task.
            resultCallback16.onResult(task2);
        }
    }
}
