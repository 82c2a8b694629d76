/*
 * Subscription that does nothing: unsubscribe ignores the request, and isUnsubscribed stays false
 * even after it.
 */
package com.galdalor.android.identity;

public final class NoOpSubscription implements Subscription {
    @Override
    public boolean isUnsubscribed() {
        return false;
    }

    @Override
    public void unsubscribe() {
    }
}
