/*
 * Signals completion to the captured subscriber and then releases the worker. The finally block
 * unsubscribes the worker even when complete throws, and that exception still propagates to the
 * caller.
 */
package com.galdalor.android.identity;

public final class SubscriptionCleanupAction2 implements Action {
    final CompletionSubscriber subscriber;
    final TaskScheduler.Worker worker;
    final SubscribeOnCompletable.SubscribeTask parent;

    public SubscriptionCleanupAction2(SubscribeOnCompletable.SubscribeTask parent, CompletionSubscriber subscriber, TaskScheduler.Worker worker) {
        this.parent = parent;
        this.subscriber = subscriber;
        this.worker = worker;
    }

    @Override
    public void call() {
        try {
            this.subscriber.complete();
        } finally {
            this.worker.unsubscribe();
        }
    }
}
