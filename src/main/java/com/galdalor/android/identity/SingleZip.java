/*
 * Combines several Singles into one. zip returns a Single that, on each subscription, subscribes
 * the sources in order, giving each one a ZipSubscriber. Every ZipSubscriber shares one values
 * array, a counter of pending sources and a once flag. All ZipSubscribers are grouped in one
 * composite attached to the downstream subscriber, so unsubscribing downstream cancels every
 * source.
 */
package com.galdalor.android.identity;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleZip {

    private SingleZip() {
        // Throws so the class cannot be instantiated even through reflection.
        throw new IllegalStateException("No instances!");
    }

    public static <T, R> Single zip(final Single[] sources, final ZipFunction zipFunction) {

        return Single.create(new Single.OnSubscribe() {
            public void subscribe(final AutoUnsubscribingSubscriber subscriber) {

                // Empty input fails at once with NoSuchElementException instead of waiting on
                // sources that do not exist.
                if (sources.length == 0) {
                    subscriber.onError(new NoSuchElementException("Can't zip 0 Singles."));
                    return;
                }

                // Starts at the number of sources; it is shared with each ZipSubscriber along with
                // that subscriber's slot index in values.
                final AtomicInteger wip = new AtomicInteger(sources.length);
                final AtomicBoolean once = new AtomicBoolean();
                final Object[] values = new Object[sources.length];
                final CompositeSubscription composite = new CompositeSubscription();
                subscriber.addSubscription(composite);
                // Subscribing stops early if downstream has unsubscribed or the shared once flag
                // is already set.
                for (int i = 0; i < sources.length
                        && !composite.isUnsubscribed()
                        && !once.get(); i++) {
                    int index = i;
                    ZipSubscriber zipSubscriber = new ZipSubscriber(this, values, index, wip, subscriber, once);
                    composite.add(zipSubscriber);
                    // Rechecked right before subscribing, so no further source is started after
                    // cancellation or after the flag is set.
                    if (composite.isUnsubscribed() || once.get())
                        break;
                    sources[i].subscribe(zipSubscriber);
                }
            }

            @Override
            public void call(Object o) {
                // Entry point for the subscription; the argument must be an
                // AutoUnsubscribingSubscriber or the cast throws.
                subscribe((AutoUnsubscribingSubscriber) o);
            }
        });


    }
}
