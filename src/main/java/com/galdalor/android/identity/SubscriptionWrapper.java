/*
 * Subscription that delegates its state to a SubscriptionHolder2. add hands each new subscription
 * to the holder's replaceAndUnsubscribe, and unsubscribe and isUnsubscribed are answered by the
 * holder.
 */
package com.galdalor.android.identity;

public final class SubscriptionWrapper implements Subscription {
   final SubscriptionHolder2 subscriptions = new SubscriptionHolder2();

 public Subscription getSubscription() {
    return subscriptions.getOrEmpty();
  }

   public void add(Subscription subscription) {
    // Null is rejected here, before it can reach the holder.
    if (subscription == null) {
      throw new IllegalArgumentException("Subscription can not be null");
    }

    subscriptions.replaceAndUnsubscribe(subscription);
  }

  @Override
  public boolean isUnsubscribed() {
    return subscriptions.isUnsubscribed();
  }

  @Override
  public void unsubscribe() {
    subscriptions.unsubscribe();
  }
}
