package com.galdalor.android.identity;

public final class SubscriptionList implements Subscription {
   final SubscriptionHolder2 subscriptions = new SubscriptionHolder2();

   public Subscription getSubscriptions() {
      return subscriptions.getOrEmpty();
   }

   public void add(Subscription s) {
      // Null is rejected before it reaches the holder.
      if (s == null) {
         throw new IllegalArgumentException("Subscription can not be null");
      }
      // Replaces what the holder currently holds with one that also holds s.
      synchronized (this) {
         final Subscription previous = subscriptions.getOrEmpty();
         // An empty holder holds null: s alone is put in.
         subscriptions.replace(previous == null ? s : new CompositeSubscription(previous, s));
      }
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
