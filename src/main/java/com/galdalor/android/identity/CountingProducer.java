/*
 * Repeating action that emits a rising long counter to its subscriber each time it runs;
 * post-increment makes the first value 0.
 */
package com.galdalor.android.identity;

public final class CountingProducer implements VoidAction {
    final DelayedSubscribeAction parent;
    final BaseSubscriber subscriber;
    final TaskScheduler.Worker worker;
    long counter;

    public CountingProducer(DelayedSubscribeAction parent, BaseSubscriber subscriber, TaskScheduler.Worker worker) {
        this.parent = parent;
        this.subscriber = subscriber;
        this.worker = worker;
    }

    @Override
    public void call() {
        try {
            subscriber.onNext(counter++);
        } catch (Throwable ex) {
            // If onNext throws, the worker is unsubscribed to stop the scheduled work, and the
            // finally block reports the error even if unsubscribing also fails.
            try {
                worker.unsubscribe();
            } finally {
                ErrorReporter.throwOrReport(ex, subscriber);
            }
        }
    }
}
