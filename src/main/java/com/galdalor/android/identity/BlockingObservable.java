/*
 * Turns a ReactiveSource into blocking calls that run on the caller's thread. The single-value
 * queries (first, last, single and their OrDefault forms) reshape the source and then use
 * awaitValue. awaitValue subscribes, waits on a one-count latch, and returns the captured value or
 * rethrows the captured error through ErrorReporter. forEach and await follow the same latch
 * pattern. The two queue-based subscribe methods let the source push notifications into a
 * LinkedBlockingQueue and deliver them to the observer on the calling thread.
 */
package com.galdalor.android.identity;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingObservable {
    /**
     * Sentinels that travel through the queue in subscribeTo. Each is a fresh Object compared by
     * identity, so no emitted value can match one.
     */
    static final Object ON_START_MARKER = new Object();
    static final Object SET_PRODUCER_MARKER = new Object();
    static final Object UNSUBSCRIBE_MARKER = new Object();
    private final ReactiveSource observable;

    private BlockingObservable(ReactiveSource observable) {
        this.observable = observable;
    }

    /**
     * LatchCallback fills valueRef or errorRef and counts the latch down, and awaitCompletion
     * blocks on the latch together with the subscription. The error is checked first, so if both
     * were set the call throws. If neither was set, the result is null.
     */
    private Object awaitValue(ReactiveSource source) {
        AtomicReference valueRef = new AtomicReference<>();
        AtomicReference errorRef = new AtomicReference<>();
        CountDownLatch countDownLatch = new CountDownLatch(1);
        LatchAwaiter.awaitCompletion(countDownLatch, source.subscribe(new LatchCallback(this, countDownLatch, errorRef, valueRef)));
        if (errorRef.get() != null) {
            ErrorReporter.propagate((Throwable) errorRef.get());
        }
        return valueRef.get();
    }

    public static <T> BlockingObservable from(ReactiveSource source) {
        return new BlockingObservable(source);
    }

    public Iterable<Object> blockingIterable() {
        return new ObjectIterable(this);
    }

    public Object first() {
        return awaitValue(this.observable.first());
    }

    public Object first(ValueCallback predicate) {
        return awaitValue(this.observable.first(predicate));
    }

    /**
     * The OrDefault forms pass the source through the DefaultFilters.rejectAllFilter() mapping
     * before asking for the default. The predicate overloads apply filter before that mapping.
     */
    public Object firstOrDefault(Object defaultValue) {
        return awaitValue(this.observable.map(DefaultFilters.rejectAllFilter()).firstOrDefault(defaultValue));
    }

    public Object firstOrDefault(Object defaultValue, ValueCallback predicate) {
        return awaitValue(this.observable.filter(predicate).map(DefaultFilters.rejectAllFilter()).firstOrDefault(defaultValue));
    }

    /**
     * Blocks until CountDownSubscriber counts the latch down, then rethrows any error it captured
     * through ErrorReporter.
     */
    public void forEach(ValueAction onNext) {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        AtomicReference errorRef = new AtomicReference<>();
        LatchAwaiter.awaitCompletion(countDownLatch, this.observable.subscribe(new CountDownSubscriber(this, countDownLatch, errorRef, onNext)));
        if (errorRef.get() != null) {
            ErrorReporter.propagate((Throwable) errorRef.get());
        }
    }

    public Iterator<Object> getIterator() {
        return SequenceIterators.iterator(this.observable);
    }

    public Object last() {
        return awaitValue(this.observable.last());
    }

    public Object last(ValueCallback predicate) {
        return awaitValue(this.observable.last(predicate));
    }

    public Object lastOrDefault(Object defaultValue) {
        return awaitValue(this.observable.map(DefaultFilters.rejectAllFilter()).lastOrDefault(defaultValue));
    }

    public Object lastOrDefault(Object defaultValue, ValueCallback predicate) {
        return awaitValue(this.observable.filter(predicate).map(DefaultFilters.rejectAllFilter()).lastOrDefault(defaultValue));
    }

    public Iterable<Object> mostRecent() {
        return IterableUtils.asIterable(this.observable);
    }

    public Iterable<Object> next(Object value) {
        return DefaultValueIterables.create(this.observable, value);
    }

    public Iterable<Object> latest() {
        return Iterables.toIterable(this.observable);
    }

    public Object single() {
        return awaitValue(this.observable.single());
    }

    public Object single(ValueCallback predicate) {
        return awaitValue(this.observable.single(predicate));
    }

    public Object singleOrDefault(Object defaultValue) {
        return awaitValue(this.observable.map(DefaultFilters.rejectAllFilter()).singleOrDefault(defaultValue));
    }

    public Object singleOrDefault(Object defaultValue, ValueCallback predicate) {
        return awaitValue(this.observable.filter(predicate).map(DefaultFilters.rejectAllFilter()).singleOrDefault(defaultValue));
    }

    public void await() {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // A one-slot array lets ErrorLatchSubscriber record an error that is read here after the
        // latch opens; this method returns no value.
        Throwable[] errors = {null};
        LatchAwaiter.awaitCompletion(countDownLatch, this.observable.subscribe(new ErrorLatchSubscriber(this, errors, countDownLatch)));
        Throwable error = errors[0];
        if (error != null) {
            ErrorReporter.propagate(error);
        }
    }

    /**
     * Defaults: errors go to an OnErrorThrower and completion goes to an empty action.
     */
    public void subscribe(ValueAction onNext) {
        subscribe(onNext, new OnErrorThrower(this), EmptyActions.empty());
    }

    public void subscribe(ValueAction onNext, ValueAction onError) {
        subscribe(onNext, onError, EmptyActions.empty());
    }

    public void subscribe(ValueAction onNext, ValueAction onError, CompletionAction onCompleted) {
        subscribe(new ActionSubscriber(this, onNext, onError, onCompleted));
    }

    /**
     * Runs the observer on the calling thread. QueueSubscriber enqueues notifications, and the
     * loop tries poll first, blocking in take only when the queue is empty. The loop ends when
     * NotificationCodec.accept returns true for an item.
     */
    public void subscribe(ResultCallback10 observer) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue<>();
        SubscriptionHandle subscription = this.observable.subscribe(new QueueSubscriber(this, linkedBlockingQueue));
        try {
            Object item;
            do {
                item = linkedBlockingQueue.poll();
                if (item == null) {
                    item = linkedBlockingQueue.take();
                }
            } while (!NotificationCodec.accept(observer, item));
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting, so code further up the stack still
            // sees the interruption.
            Thread.currentThread().interrupt();
            observer.onError(e);
        } finally {
            // Runs on every exit, including an exception thrown by an observer callback, so the
            // source subscription is always released.
            subscription.unsubscribe();
        }
    }

    /**
     * queueSubscriber and an unsubscribe action bound to the queue are added to baseSubscriber
     * before the source subscription, so unsubscribing baseSubscriber also reaches the source
     * side. producers is a one-slot array shared with MarkerQueueSubscriber; its producer is
     * handed on when SET_PRODUCER_MARKER arrives.
     */
    public void subscribeTo(BaseSubscriber baseSubscriber) {
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue<>();
        LongCallback[] producers = {null};
        BaseSubscriber queueSubscriber = new MarkerQueueSubscriber(this, linkedBlockingQueue, producers);
        baseSubscriber.add(queueSubscriber);
        baseSubscriber.add(SubscriptionFactory.create(new UnsubscribeMarkerAction(this, linkedBlockingQueue)));
        this.observable.subscribe(queueSubscriber);
        try {
            while (!baseSubscriber.isUnsubscribed()) {
                Object item = linkedBlockingQueue.poll();
                if (item == null) {
                    item = linkedBlockingQueue.take();
                }
                // Checked again after take because unsubscription can happen while the thread
                // waits; the unsubscribe marker also ends the loop.
                if (baseSubscriber.isUnsubscribed() || item == UNSUBSCRIBE_MARKER) {
                    return;
                }
                // onStart and setProducer are replayed here so that, like items, they run on the
                // draining thread in queue order.
                if (item == ON_START_MARKER) {
                    baseSubscriber.onStart();
                } else if (item == SET_PRODUCER_MARKER) {
                    baseSubscriber.setProducer(producers[0]);
                } else if (NotificationCodec.accept(baseSubscriber, item)) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            baseSubscriber.onError(e);
        } finally {
            queueSubscriber.unsubscribe();
        }
    }

    public Future<Object> toFuture() {
        return FutureConverter.toFuture(this.observable);
    }
}
