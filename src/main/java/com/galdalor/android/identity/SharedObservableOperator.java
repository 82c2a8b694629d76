/*
 * Operator that wires a downstream subscriber to the source through a delegating listener holding
 * two inner subscribers. Both inner subscribers share one AtomicReference that starts with the
 * sentinel; only the mirror subscriber is subscribed to the source, and the other is returned to
 * the caller.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedObservableOperator implements com.galdalor.android.identity.ResultMapper {
    /**
     * A distinct object used as the starting content of each shared reference.
     */
    final static Object sentinel = new Object();

    final fbc source;

    final Combiner other;

    public SharedObservableOperator(fbc source, Combiner other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public Object call(final Object t1) {
        // The argument must be a BaseSubscriber, or the cast throws ClassCastException.
        return share((BaseSubscriber) t1);
    }

    public BaseSubscriber share(final BaseSubscriber subscriber) {
        DelegatingSubscriber listener = new DelegatingSubscriber(subscriber, false);
        // The listener is registered with the downstream subscriber before either inner subscriber
        // exists.
        subscriber.add(listener);

        // shared by both inner subscribers, starts out holding the sentinel
        final AtomicReference result = new AtomicReference(sentinel);
        MapSubscriber2 completeOnTerminal = new MapSubscriber2(this, listener, true, result, listener);
        ResultSubscriber mirrorSubscriber = new ResultSubscriber(this, result, listener);

        // Both inner subscribers are added to the listener before the source is subscribed.
        listener.add(completeOnTerminal);
        listener.add(mirrorSubscriber);
        source.M6(mirrorSubscriber);
        return completeOnTerminal;
    }
}
