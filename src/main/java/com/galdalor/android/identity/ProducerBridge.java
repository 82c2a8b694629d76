package com.galdalor.android.identity;

/**
 * Subscribes the source through an arbiter and registers a producer over that arbiter
 * on the incoming subscriber.
 */
public final class ProducerBridge implements EventStream.OnSubscribe {

    final EventStream source;

    public ProducerBridge(EventStream source) {
        this.source = source;
    }

    public void subscribe(StreamSubscriber v) {
        SubscriberArbiter arbiter = new SubscriberArbiter(v);

        BridgeProducer producer = new BridgeProducer(arbiter);

        // The producer is attached and set on the subscriber before the source is subscribed. This
        // way requests and unsubscription are wired before any event can arrive.
        v.add(producer);
        v.setProducer(producer);

        source.subscribeDirect(arbiter);
    }

    @Override
    public void call(Object o) {
        subscribe((StreamSubscriber) o);
    }
}
