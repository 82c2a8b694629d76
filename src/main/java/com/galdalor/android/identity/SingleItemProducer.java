/*
 * Producer that hands one stored value to a subscriber on the first positive request, then calls b
 * on the subscriber unless it has unsubscribed by then. The AtomicBoolean state limits delivery to
 * at most once.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleItemProducer extends AtomicBoolean implements g5e {
    private static final long serialVersionUID = -3353584923995471404L;
    final sbh subscriber;
    final Object value;

    public SingleItemProducer(sbh subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void j0(long j) {
        if (j < 0) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        // A request of 0 does nothing. compareAndSet lets only the first positive request through,
        // even when calls overlap, so requesting 1 and then 5 emits the value once.
        if (j == 0 || !compareAndSet(false, true)) {
            return;
        }
        sbh baseSubscriber = this.subscriber;
        if (baseSubscriber.isUnsubscribed()) {
            return;
        }
        Object t = this.value;
        try {
            baseSubscriber.d(t);
        } catch (Throwable th) {
            // If d throws, b97.g receives the error, the subscriber and the value, and b is
            // skipped.
            b97.g(th, baseSubscriber, t);
            return;
        }
        if (baseSubscriber.isUnsubscribed()) {
            return;
        }
        baseSubscriber.b();
    }
}
