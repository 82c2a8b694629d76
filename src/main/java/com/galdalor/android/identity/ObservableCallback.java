/*
 * On subscription, calls the subscriber's a with Subscriptions.e() and then its b; call casts its
 * argument and delegates.
 */
package com.galdalor.android.identity;

public final class ObservableCallback implements ThreadedTaskRunner.OnSubscribe {
    public void onSubscribe(Subscriber subscriber) {
        subscriber.a(Subscriptions.e());
        subscriber.b();
    }

    @Override
    public void call(Object obj) {
        onSubscribe((Subscriber) obj);
    }
}
