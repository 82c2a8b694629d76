/*
 * Passes at most one event downstream: the first onNext or onError to win the AtomicBoolean
 * unsubscribes, then forwards. Later onNext calls are dropped and later errors go to ErrorPlugins.
 * A guard subscriber built around this instance is registered as a subscription at construction.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEmissionSubscriber extends AutoUnsubscribingSubscriber {
    final AutoUnsubscribingSubscriber downstream;
    final AtomicBoolean emitted;
    final AutoUnsubscribingSubscriber guardSubscriber;

    public SingleEmissionSubscriber(AutoUnsubscribingSubscriber subscriber) {
        this.downstream = subscriber;
        this.emitted = new AtomicBoolean();
        this.guardSubscriber = new SingleEmissionGuardSubscriber(this);
        addSubscription(this.guardSubscriber);
    }

    @Override
    public void onNext(Object t) {
        // compareAndSet makes the first-wins check atomic when events arrive from several threads.
        if (this.emitted.compareAndSet(false, true)) {
            // Unsubscribing before forwarding stops upstream before any downstream work runs.
            unsubscribe();
            this.downstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.emitted.compareAndSet(false, true)) {
            unsubscribe();
            this.downstream.onError(e);
            return;
        }
        // A terminal event was already delivered, so the error goes to the global handler.
        ErrorPlugins.onError(e);
    }
}
