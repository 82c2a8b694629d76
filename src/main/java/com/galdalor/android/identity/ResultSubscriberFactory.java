/*
 * On call, subscribes the given subscriber to target through a DoneOnceObserver that is given this
 * factory, a wrapped form of the subscriber and a SubscriptionWrapper.
 */
package com.galdalor.android.identity;

public final class ResultSubscriberFactory implements fbc.a {

    final fbc source;
    final fbc target;

    public ResultSubscriberFactory(fbc source, fbc target) {
        this.source = source;
        this.target = target;
    }

    public void subscribeTo(BaseSubscriber child) {
        final SubscriptionWrapper serial = new SubscriptionWrapper();
        // serial is attached to the child, and sub to serial, before target.subscribe runs, so
        // both links exist before target can deliver anything.
        child.add(serial);

        final BaseSubscriber protectedSub = SubscriberWrapper.wrap(child);
        DoneOnceObserver sub = new DoneOnceObserver(this, protectedSub, serial);

        serial.add(sub);

        target.subscribe(sub);
    }

    @Override
    public void call(Object t) {
        subscribeTo((BaseSubscriber)t);
    }
}
