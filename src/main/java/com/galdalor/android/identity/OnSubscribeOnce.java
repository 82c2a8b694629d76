/*
 * Connects each subscriber to the parent through its own gf2.b, then calls parent.Q only for the
 * first subscription, using the inherited AtomicBoolean as a once-only flag.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnSubscribeOnce extends AtomicBoolean implements fbc.a {
    private static final long serialVersionUID = -2817751667698696782L;
    final gf2.a parent;

    @Override
    public void call(Object obj) {
        subscribeTo((sbh) obj);
    }

    public OnSubscribeOnce(gf2.a core) {
        this.parent = core;
    }

    public void subscribeTo(sbh subscriber) {
        gf2.b replaySubscription = new gf2.b(subscriber, this.parent);
        this.parent.P(replaySubscription);
        subscriber.q(replaySubscription);
        subscriber.m(replaySubscription);
        // Once the flag is set, get() skips the compareAndSet; among racing callers only the
        // winner reaches Q.
        if (get() || !compareAndSet(false, true)) {
            return;
        }
        this.parent.Q();
    }
}
