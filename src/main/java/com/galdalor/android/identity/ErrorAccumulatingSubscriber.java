/*
 * Subscribes to inner sources as the outer source emits them, and forwards a single terminal
 * signal to the actual subscriber. wip counts the outer source plus each active inner one, errors
 * gathers failures in a lazily created queue, and terminated guards the one onError or onComplete
 * sent downstream. With delayErrors false, a queued error is delivered at the first tryTerminate
 * that finds it, rather than after everything ends.
 */
package com.galdalor.android.identity;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ErrorAccumulatingSubscriber extends BaseSubscriber {
    final Subscriber actual;
    final boolean delayErrors;
    final CompositeSubscription composite;
    final AtomicInteger wip;
    final AtomicBoolean terminated;
    final AtomicReference<Queue<Throwable>> errors;
    volatile boolean done;

    public ErrorAccumulatingSubscriber(Subscriber actual, int concurrency, boolean delayErrors) {
        this.actual = actual;
        this.delayErrors = delayErrors;
        this.composite = new CompositeSubscription();
        // Starts at 1 for the outer source, which releases it through onComplete or onError.
        this.wip = new AtomicInteger(1);
        this.terminated = new AtomicBoolean();
        this.errors = new AtomicReference<>();
        // Integer.MAX_VALUE concurrency means unbounded, so Long.MAX_VALUE is requested; otherwise
        // at most concurrency outer items are requested up front.
        if (concurrency == Integer.MAX_VALUE) {
            request(Long.MAX_VALUE);
        } else {
            request(concurrency);
        }
        
    }

    public static void requestInner(ErrorAccumulatingSubscriber subscriber, long n) {
        subscriber.request(n);
    }

    public static void requestMore(ErrorAccumulatingSubscriber subscriber, long n) {
        subscriber.request(n);
    }

    /**
     * Two threads may race to create the queue; the CAS loop lets exactly one install its queue
     * and the loser returns the winner's, so no error is offered to a discarded queue.
     */
    public Queue<Throwable> getOrCreateErrors() {
        Queue<Throwable> queue = this.errors.get();
        if (queue != null) {
            return queue;
        }
        ConcurrentLinkedQueue<Throwable> queue1 = new ConcurrentLinkedQueue<>();
        AtomicReference<Queue<Throwable>> ref = this.errors;
        int won;
        while (true) {
            if (ref.compareAndSet(null, queue1)) {
                won = 1;
                break;
            }
            if (ref.get() != null) {
                won = 0;
                break;
            }
        }
        if (won != 0) {
            return queue1;
        }
        return this.errors.get();
    }

    public void subscribeInner(ThreadedTaskRunner inner) {
        // Once done, further inner sources are ignored and wip is not raised.
        if (this.done) {
            return;
        }
        this.wip.getAndIncrement();
        inner.subscribe(new BufferSubscriber(this));
    }

    public void tryTerminate() {
        // Example: with no inner sources, onComplete drops wip from 1 to 0 and, with no queued
        // errors, sends onComplete downstream.
        if (this.wip.decrementAndGet() == 0) {
            Queue<Throwable> queue = this.errors.get();
            if (queue != null && !queue.isEmpty()) {
                Throwable error = DelayedErrorSubscriber.collectErrors(queue);
                // A second terminal attempt loses this CAS, and its error goes to
                // onUndeliverableError instead of a second onError.
                if (this.terminated.compareAndSet(false, true)) {
                    this.actual.onError(error);
                } else {
                    ErrorPlugins.onUndeliverableError(error);
                }
            } else if (this.terminated.compareAndSet(false, true)) {
                this.actual.onComplete();
            }
        } else if (!this.delayErrors) {
            Queue<Throwable> queue = this.errors.get();
            if (queue != null && !queue.isEmpty()) {
                Throwable error = DelayedErrorSubscriber.collectErrors(queue);
                if (this.terminated.compareAndSet(false, true)) {
                    this.actual.onError(error);
                } else {
                    ErrorPlugins.onUndeliverableError(error);
                }
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        tryTerminate();
    }

    @Override
    public void onSuccess(Object o) {
        subscribeInner((ThreadedTaskRunner) o);
    }

    @Override
    public void onError(Throwable e) {
        // After termination the error cannot go downstream, so it is handed to ErrorPlugins.
        if (this.done) {
            ErrorPlugins.onUndeliverableError(e);
            return;
        }
        getOrCreateErrors().offer(e);
        this.done = true;
        tryTerminate();
    }
}
