/*
 * Operator that wraps a downstream subscriber in a chain of subscribers and subscribes a trigger
 * to the scheduler observable.
 */
package com.galdalor.android.identity;

public final class PipelineTransformer implements Observable.Operator {
    private final Observable scheduler;
    public PipelineTransformer(Observable scheduler) {
        this.scheduler = scheduler;
    }

    /**
     * The inner subscribers are added to the delegating one, which is added to the caller's
     * subscriber, so unsubscribing downstream also reaches the chain. The scheduler subscription
     * starts last, after all wiring, and the unsubscribing subscriber is returned upstream.
     */
    public BaseSubscriber createPipeline(BaseSubscriber subscriber) {
        BaseSubscriber delegatingSubscriber = new DelegatingSubscriber(subscriber, false);
        UnsubscribingSubscriber unsubscribingSubscriber = new UnsubscribingSubscriber(this, delegatingSubscriber, false, delegatingSubscriber);
        TriggerSubscriber subscription = new TriggerSubscriber(this, unsubscribingSubscriber);
        delegatingSubscriber.add(unsubscribingSubscriber);
        delegatingSubscriber.add(subscription);
        subscriber.add(delegatingSubscriber);
        scheduler.unsafeSubscribe(subscription);
        return unsubscribingSubscriber;
    }

    @Override
    public Object call(Object object) {
        return createPipeline((BaseSubscriber) object);
    }
}
