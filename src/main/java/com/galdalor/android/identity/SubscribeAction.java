/*
 * Subscribes a subscriber to the upstream observable through a draining subscriber that also holds
 * the downstream observable. The drain subscriber is added to a subscription wrapper, which is
 * then added to the subscriber, and a request tracker is set as the producer before draining
 * starts.
 */
package com.galdalor.android.identity;

public final class SubscribeAction implements Observable.OnSubscribe {
    final Observable upstream;
    final Observable downstream;

    public SubscribeAction(Observable observable, Observable downstream) {
        this.upstream = observable;
        this.downstream = downstream;
    }

    public void subscribe(BaseSubscriber baseSubscriber) {
        SubscriptionWrapper subscriptionWrapper = new SubscriptionWrapper();
        RequestTracker requestTracker = new RequestTracker();
        VendorDrainSubscriber vendorDrainSubscriber = new VendorDrainSubscriber(baseSubscriber, subscriptionWrapper, requestTracker, this.downstream);
        subscriptionWrapper.add(vendorDrainSubscriber);
        baseSubscriber.add(subscriptionWrapper);
        baseSubscriber.setProducer(requestTracker);
        vendorDrainSubscriber.drain(this.upstream);
    }

    @Override
    public void call(Object o) {
        subscribe((BaseSubscriber) o);
    }
}
