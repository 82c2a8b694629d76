/*
 * Runs the callable held by a CompletableCallableSource and forwards the outcome to an
 * AutoUnsubscribingSubscriber. A returned value goes to onNext, and a thrown error or a null
 * result goes to onError.
 */
package com.galdalor.android.identity;

public final class CallableEmitterAdapter implements Subscriber {
    final CompletableCallableSource callable;
    final AutoUnsubscribingSubscriber observer;

    public CallableEmitterAdapter(CompletableCallableSource callable, AutoUnsubscribingSubscriber observer) {
        this.callable = callable;
        this.observer = observer;
    }

    @Override
    public void onSubscribe(Subscription d) {
        // The observer keeps the subscription so it can cancel it later.
        this.observer.addSubscription(d);
    }

    @Override
    public void run() {
        Object call;
        try {
            call = this.callable.callable.call();
        } catch (Throwable th) {
            this.observer.onError(th);
            return;
        }
        // A null result becomes a NullPointerException instead of reaching onNext.
        if (call == null) {
            this.observer.onError(new NullPointerException("The value supplied is null"));
        } else {
            this.observer.onNext(call);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.observer.onError(e);
    }
}
