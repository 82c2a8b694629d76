/*
 * Subscriber that relays completion, values and errors unchanged to the downstream subscriber but
 * hands any producer to the inner holder rather than to downstream.
 */
package com.galdalor.android.identity;

public final class ForwardingSubscriber4 extends BaseSubscriber {
    final OuterProducer $outerProducer;
    final BaseSubscriber downstream;
    final OuterProducer.InnerHolder innerHolder;

    public ForwardingSubscriber4(OuterProducer outerProducer, BaseSubscriber baseSubscriber, OuterProducer.InnerHolder holder) {
        this.$outerProducer = outerProducer;
        this.downstream = baseSubscriber;
        this.innerHolder = holder;
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onSuccess(Object item) {
        this.downstream.onSuccess(item);
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void setProducer(LongCallback producer) {
        // Producers go to the holder, so request handling for this subscription is decided there
        // and not by downstream.
        this.innerHolder.setProducer(producer);
    }

    @Override // com.galdalor.android.identity.BaseSubscriber
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
