/*
 * Subscriber that receives Observables as items and subscribes to each one later on the scheduler
 * worker. Every scheduled action first increments pendingCount. It then adds a new
 * AttemptSubscriber to queue and subscribes that subscriber to the observable. Upstream errors go
 * directly to downstream, and upstream completion does nothing here.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;

public final class DeferredSubscriber extends Subscriber {
    final Subscriber downstream;
    final Combiner mapper;
    final AtomicInteger pendingCount;
    final Scheduler.Worker scheduler;
    final SubscriptionWrapper queue;
    final RequestTracker reporter;

    public DeferredSubscriber(Subscriber downstream, Combiner mapper, Scheduler.Worker scheduler, SubscriptionWrapper queue, RequestTracker reporter) {
        super();
        this.pendingCount = new AtomicInteger();
        this.downstream = downstream;
        this.mapper = mapper;
        this.scheduler = scheduler;
        this.queue = queue;
        this.reporter = reporter;
    }

    public void dispatch(final Observable observable) {
        scheduler.schedule(new Action0() {
            @Override
            public void call() {
                // The count rises before the subscription is made, so this inner source is already
                // counted by the time its subscriber can receive anything.
                pendingCount.incrementAndGet();
                // the attempt subscriber keeps a reference to this action so it can reschedule it
                AttemptSubscriber subscriber = new AttemptSubscriber(this, this);
                // The subscriber joins queue before unsafeSubscribe, so queue holds it before any
                // item can arrive.
                queue.add(subscriber);
                observable.unsafeSubscribe(subscriber);
            }
        });
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(Object value) {
        // Each upstream value must be an Observable; any other type fails with ClassCastException.
        dispatch((Observable) value);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
