/*
 * An OnSubscribe that subscribes each incoming subscriber to the source, wrapped, and counts them
 * in its own AtomicInteger value. When the count reaches expectedCount it calls subscribeActual
 * once with the completion action.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicInteger;

public final class SubscriberBarrier extends AtomicInteger implements Observable.OnSubscribe {
    final FlowableBase source;
    final int expectedCount;
    final Action1 onComplete;

    public SubscriberBarrier(FlowableBase flowableBase, int i, Action1 action1) {
        // A count of zero or less is rejected with IllegalArgumentException.
        if (i > 0) {
            this.source = flowableBase;
            this.expectedCount = i;
            this.onComplete = action1;
            return;
        }
        throw new IllegalArgumentException("numberOfSubscribers > 0 required");
    }

    public void collect(BaseSubscriber baseSubscriber) {
        this.source.subscribe(SubscriberWrapper.wrap(baseSubscriber));
        // incrementAndGet equals expectedCount for exactly one caller. With a count of 2, the
        // first subscriber brings the value to 1 and the second to 2, which fires the action. A
        // third reaches 3 and fires nothing.
        if (incrementAndGet() == this.expectedCount) {
            this.source.subscribeActual(this.onComplete);
        }
    }

    @Override
    public void call(Object o) {
        collect((BaseSubscriber) o);
    }
}
