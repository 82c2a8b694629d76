package com.galdalor.android.identity;

/**
 * Receives items, completion and errors from a source it is subscribed to.
 */
public interface Subscriber2 {

    /**
     * Notifies the subscriber that the subscription has started.
     */
    void onSubscribe(SubscriptionHandle subscription);

    /**
     * Notifies the subscriber of an item.
     */
    void onNext(Object t);

    /**
     * Notifies the subscriber that the source has finished sending items.
     */
    void complete();

    /**
     * Notifies the subscriber that the source has experienced an error condition.
     */
    void onError(Throwable e);
}
