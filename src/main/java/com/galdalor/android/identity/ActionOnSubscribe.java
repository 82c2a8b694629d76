/*
 * Runs one action on behalf of a subscriber and reports how it ended. The subscriber first
 * receives a fresh subscription. If the action throws, it then gets onError; if the action
 * returns, it gets onCompleted. Either callback fires only while that subscription is still
 * subscribed.
 */
package com.galdalor.android.identity;

public final class ActionOnSubscribe implements ThreadedTaskRunner.OnSubscribe {
    final VoidAction action;

    public ActionOnSubscribe(VoidAction voidAction) {
        action = voidAction;
    }

    public void subscribe(Subscriber subscriber) {
        Subscription subscription = new Subscription();
        // The subscription goes to the subscriber before the action runs, because both end checks
        // below read its state after the action finishes.
        subscriber.onSubscribe(subscription);
        try {
            action.call();
        } catch (Throwable throwable) {
            if (!subscription.isUnsubscribed()) {
                subscriber.onError(throwable);
            }
            return;
        }
        if (!subscription.isUnsubscribed()) {
            subscriber.onCompleted();
        }
    }

    @Override
    public void call(Object obj) {
        subscribe((Subscriber) obj);
    }
}
