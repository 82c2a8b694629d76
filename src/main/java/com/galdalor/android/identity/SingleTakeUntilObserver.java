/*
 * Relays at most one signal to a delegate. The first onNext or onError flips an atomic flag,
 * unsubscribes, then forwards the signal. Later values are dropped, and later errors go to
 * ErrorPlugins.
 */
package com.galdalor.android.identity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleTakeUntilObserver extends AutoUnsubscribingSubscriber implements Subscriber {
    final AutoUnsubscribingSubscriber delegate;
    final AtomicBoolean completed = new AtomicBoolean();

    public SingleTakeUntilObserver(AutoUnsubscribingSubscriber autoUnsubscribingSubscriber) {
        this.delegate = autoUnsubscribingSubscriber;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        addSubscription(subscription);
    }

    @Override
    public void onCancel() {
        // Cancellation before any signal reaches the delegate as a CancellationException error;
        // cancellation after a signal goes to ErrorPlugins instead.
        onError(new CancellationException("Single::takeUntil(Completable) - Stream was canceled before emitting a terminal event."));
    }

    @Override
    public void onNext(Object t) {
        // compareAndSet lets exactly one thread win when signals race.
        if (this.completed.compareAndSet(false, true)) {
            unsubscribe();
            this.delegate.onNext(t);
        }
    }

    @Override
    public void onError(java.lang.Throwable th) {
        if (this.completed.compareAndSet(false, true)) {
            unsubscribe();
            this.delegate.onError(th);
        } else {
            ErrorPlugins.onError(th);
        }
    }
}
