/*
 * Action that emits a single 0L to a subscriber and then completes it.
 */
package com.galdalor.android.identity;

public final class DelayedSubscriptionAction implements Action0 {
    final DelayedEmitter scheduler;
    final Subscriber worker;

    public DelayedSubscriptionAction(DelayedEmitter delayedEmitter, Subscriber subscriber) {
        this.scheduler = delayedEmitter;
        this.worker = subscriber;
    }

    @Override // com.galdalor.android.identity.Action0
    public void call() {
        try {
            // If onNext throws, the error goes to ErrorReporter along with the subscriber, and the
            // early return skips onCompleted.
            this.worker.onNext(0L);
        } catch (Throwable th) {
            ErrorReporter.throwOrReport(th, this.worker);
            return;
        }
        this.worker.onCompleted();
    }
}
