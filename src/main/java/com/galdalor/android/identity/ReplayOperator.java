/*
 * Operator that builds, for each child, two linked subscribers around a DelegatingSubscriber for
 * that child. An UpstreamSubscriber subscribes to source, and a ReplaySubscriber is returned to
 * the caller. Both share a buffer reference that starts at UNSET, and the upstream side reaches
 * the replay side through upstreamRef.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplayOperator implements Observable.ResultMapper {
    final Observable source;

    /**
     * A sentinel compared by identity, marking an empty buffer so that a buffered null stays
     * distinguishable.
     */
    static final Object UNSET = new Object();

    public ReplayOperator(Observable source) {
        this.source = source;
    }

    public Subscriber lift(Subscriber child) {
        DelegatingSubscriber main = new DelegatingSubscriber(child);
        AtomicReference bufferRef = new AtomicReference(UNSET);
        AtomicReference upstreamRef = new AtomicReference();
        UpstreamSubscriber upstream = new UpstreamSubscriber(this, bufferRef, main, upstreamRef);
        ReplaySubscriber replay = new ReplaySubscriber(this, bufferRef, main, upstream);
        // Filled before source.subscribe, so the replay subscriber is reachable once upstream
        // events can arrive.
        upstreamRef.lazySet(replay);

        // Both are added to the child, so unsubscribing the child also unsubscribes them.
        child.add(replay);
        child.add(upstream);
        source.subscribe(upstream);
        return replay;
    }

    @Override
    public Object call(Object o) {
        return lift((Subscriber) o);
    }
}
