/*
 * Defers creating a ThreadedTaskRunner until subscription: each subscribe calls the callable and
 * forwards the subscriber to the runner it returns. If the callable throws or returns null, the
 * subscriber first gets an unsubscribed subscription and then the error, so in both failure cases
 * onSubscribe comes before onError.
 */
package com.galdalor.android.identity;

public final class  CompletableCallOnSubscribe implements ThreadedTaskRunner.OnSubscribe
{
    final ValueCallable callable;
    public CompletableCallOnSubscribe(ValueCallable callable) {
        this.callable = callable;
    }

    public void subscribe(Subscriber observer) {
        ThreadedTaskRunner completable;
        try {
            completable = (ThreadedTaskRunner) callable.call();
        } catch (Throwable e) {
            observer.onSubscribe(Subscriptions.unsubscribed());
            observer.onError(e);
            return;
        }

        if (completable == null) {
            observer.onSubscribe(Subscriptions.unsubscribed());
            observer.onError(new NullPointerException("The completable returned is null"));
        } else {
            completable.subscribe(observer);
        }
    }

    @Override
    public void call(Object value) {
        this.subscribe((Subscriber)value);
    }
}
