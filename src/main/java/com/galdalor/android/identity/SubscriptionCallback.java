/*
 * Call adapter that subscribes a subscriber to the captured owner and returns the outer wrapper
 * created for it.
 */
package com.galdalor.android.identity;

public final class SubscriptionCallback implements fbc.b {
    static final Object LOCK = new Object();
    final fbc owner;

    public SubscriptionCallback(fbc observable) {
        this.owner = observable;
    }

    public sbh subscribe(sbh subscriber) {
        fbc observable = this.owner;
        aqc wrapped = new aqc(subscriber);
        zpc inner = new zpc(wrapped);
        // Both wrappers go to the subscriber's q before T is called and before the owner receives
        // the inner one through M6.
        subscriber.q(wrapped);
        subscriber.q(inner);
        wrapped.T();
        observable.M6(inner);
        return wrapped;
    }

    @Override
    public Object call(Object obj) {
        return subscribe((sbh) obj);
    }
}
