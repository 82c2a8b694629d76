/*
 * Cancels a scheduled task's Future on unsubscribe. It interrupts the task only when the caller is
 * not the thread returned by the owner, so a task that unsubscribes itself is not interrupted.
 * isUnsubscribed just reports the Future's cancelled flag.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;

public final class FutureSubscription2 implements ach {
    final ScheduledAction2 owner;
    private final Future<?> future;

    public FutureSubscription2(ScheduledAction2 scheduledAction2, Future future) {
        this.owner = scheduledAction2;
        this.future = future;
    }

    @Override
    public boolean isUnsubscribed() {
        return this.future.isCancelled();
    }

    @Override
    public void unsubscribe() {
        if (this.owner.get() != Thread.currentThread()) {
            this.future.cancel(true);
        } else {
            this.future.cancel(false);
        }
    }
}
