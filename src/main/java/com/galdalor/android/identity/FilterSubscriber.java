/*
 * Subscriber that passes downstream only the values a predicate accepts, requests one replacement
 * for each rejected value, and forwards at most one error, routing later errors to ErrorPlugins.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorThrowable;

public final class FilterSubscriber extends BaseSubscriber {
    boolean completed;
    final BaseSubscriber downstream;
    final ValueCallback predicate;

    public FilterSubscriber(BaseSubscriber baseSubscriber, ValueCallback valueCallback) {
        this.downstream = baseSubscriber;
        this.predicate = valueCallback;
        // Requesting zero sets no demand of its own; setProducer hands the producer to the
        // downstream as well, so demand comes from there.
        request(0L);
    }

    @Override
    public void onCompleted() {
        if (this.completed) {
            return;
        }
        this.downstream.onCompleted();
    }

    @Override
    public void onNext(Object obj) {
        boolean booleanValue;
        try {
            // A throwing predicate is first given to throwIfFatal, then the subscriber
            // unsubscribes and signals an error carrying the offending value.
            booleanValue = ((Boolean) this.predicate.call(obj)).booleanValue();
        } catch (Throwable th) {
            ErrorReporter.throwIfFatal(th);
            unsubscribe();
            onError(OnErrorThrowable.a(th, obj));
            return;
        }
        if (booleanValue) {
            this.downstream.onNext(obj);
        } else {
            // Without this extra request a rejected value would use up downstream demand while
            // delivering nothing.
            request(1L);
        }
    }

    @Override
    public void setProducer(LongCallback longCallback) {
        super.setProducer(longCallback);
        this.downstream.setProducer(longCallback);
    }

    @Override
    public void onError(Throwable th) {
        if (this.completed) {
            ErrorPlugins.onError(th);
            return;
        }
        this.completed = true;
        this.downstream.onError(th);
    }
}
