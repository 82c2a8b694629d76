/*
 * Passes on only the first item for each key, where keyExtractor supplies the key, and drops later
 * items whose key was already seen.
 */
package com.galdalor.android.identity;

import java.util.HashSet;
import java.util.Set;

public final class DistinctSubscriber extends BaseSubscriber {
    Set<Object> seenKeys;
    final BaseSubscriber downstream;
    final OperatorLift keyExtractor;

    public DistinctSubscriber(OperatorLift operatorLift, BaseSubscriber baseSubscriber, BaseSubscriber baseSubscriber2) {
        super(baseSubscriber);
        this.keyExtractor = operatorLift;
        this.downstream = baseSubscriber2;
        this.seenKeys = new HashSet<>();
    }

    @Override
    public void onComplete() {
        // Releases the key set on termination, since the set grows with every distinct key until
        // then.
        this.seenKeys = null;
        this.downstream.onComplete();
    }

    @Override
    public void onSuccess(Object obj) {
        Object obj2 = this.keyExtractor.subscriber.call(obj);
        // Set.add returns false for a repeated key. The dropped item is replaced by requesting one
        // more from upstream, so downstream still gets as many items as it asked for. For example,
        // with keys a, b, a, the third item is dropped and request(1) is sent.
        if (this.seenKeys.add(obj2)) {
            this.downstream.onSuccess(obj);
        } else {
            request(1L);
        }
    }

    @Override
    public void onError(Throwable th) {
        this.seenKeys = null;
        this.downstream.onError(th);
    }
}
