/*
 * Merges an array of completable sources into one: it subscribes to each in turn, gathers errors
 * in a shared queue instead of stopping at the first, and reports completion or the collected
 * errors once a shared counter reaches zero. The counter, the queue and the composite subscription
 * are shared with each ErrorCollectingObserver.
 */
package com.galdalor.android.identity;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class CompletableArrayMerger implements ThreadedTaskRunner.OnSubscribe {
    final ThreadedTaskRunner[] sources;

    public CompletableArrayMerger(ThreadedTaskRunner[] sources) {
        this.sources = sources;
    }

    public void subscribe(Subscriber completableObserver) {
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // One count per source plus one for this method; the extra count stops observers that
        // finish during the loop from signalling before every source is subscribed. With 3 sources
        // the counter starts at 4.
        AtomicInteger atomicInteger = new AtomicInteger(this.sources.length + 1);
        ConcurrentLinkedQueue<Throwable> concurrentLinkedQueue = new ConcurrentLinkedQueue<>();
        completableObserver.onSubscribe(compositeSubscription);
        for (ThreadedTaskRunner completableSource : this.sources) {
            if (compositeSubscription.isUnsubscribed()) {
                // Stops subscribing further sources once the downstream has unsubscribed; no final
                // signal is then sent from here.
                return;
            }
            if (completableSource == null) {
                concurrentLinkedQueue.offer(new NullPointerException("A completable source is null"));
                // A null source becomes a NullPointerException in the error queue and is counted
                // as finished at once.
                atomicInteger.decrementAndGet();
            } else {
                completableSource.subscribe(new ErrorCollectingObserver(this, compositeSubscription, concurrentLinkedQueue, atomicInteger, completableObserver));
            }
        }
        // Drops this method's own count; only if that reaches zero, meaning every source has
        // already finished, does this thread send the result.
        if (atomicInteger.decrementAndGet() != 0) {
            return;
        }
        if (concurrentLinkedQueue.isEmpty()) {
            completableObserver.onCompleted();
        } else {
            completableObserver.onError(DelayedErrorSubscriber.collectErrors(concurrentLinkedQueue));
        }
    }

    @Override
    public void call(Object obj) {
        subscribe((Subscriber) obj);
    }
}
