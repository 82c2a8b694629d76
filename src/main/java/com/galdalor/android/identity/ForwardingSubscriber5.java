/*
 * Forwards onError and the calls b and d to a downstream Subscriber. After each d it requests one
 * more unit from the RequestTracker, and m passes its callback to that tracker as the producer.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber5 extends Subscriber {
    private final Subscriber downstream;
    private final RequestTracker requester;

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public void b() {
        this.downstream.b();
    }

    public ForwardingSubscriber5(Subscriber subscriber, RequestTracker requester2) {
        this.downstream = subscriber;
        this.requester = requester2;
    }

    @Override
    public void d(Object obj) {
        this.downstream.d(obj);
        // The request is made only after the downstream call returns, so each item is handed on
        // before more is asked for.
        this.requester.request(1L);
    }

    @Override
    public void m(LongCallback longCallback) {
        this.requester.setProducer(longCallback);
    }
}
