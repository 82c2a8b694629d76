/*
 * Subscriber that combines each incoming value with the latest value held in a shared reference,
 * using the operator's upstream function, and passes the result downstream. Terminal events are
 * forwarded, and then the downstream subscriber is unsubscribed.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class MapSubscriber2 extends BaseSubscriber {
    final AtomicReference lastValue;
    final DelegatingSubscriber subscriber;
    final SharedObservableOperator this$0;

    public MapSubscriber2(SharedObservableOperator operator, BaseSubscriber baseSubscriber, boolean z, AtomicReference atomicReference, DelegatingSubscriber delegatingSubscriber) {
        super(baseSubscriber, z);
        this.this$0 = operator;
        this.lastValue = atomicReference;
        this.subscriber = delegatingSubscriber;
    }

    @Override
    public void onNext(Object obj) {
        Object obj2 = this.lastValue.get();
        // While the shared reference still holds the sentinel, incoming values are dropped rather
        // than combined.
        if (obj2 != SharedObservableOperator.sentinel) {
            try {
                Object produce = this.this$0.upstream.apply(obj, obj2);
                this.subscriber.onNext(produce);
            } catch (Throwable th) {
                // A failure in the combining function or downstream is passed to
                // ErrorReporter.report together with this subscriber instead of being thrown out
                // of onNext.
                ErrorReporter.report(th, this);
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        this.subscriber.onError(th);
        this.subscriber.unsubscribe();
    }

    @Override
    public void onCompleted() {
        this.subscriber.onCompleted();
        this.subscriber.unsubscribe();
    }
}
