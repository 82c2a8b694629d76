/*
 * A Subscriber that passes at most one terminal event downstream. The AtomicBoolean passed in
 * decides which of onComplete and onError wins. The first to flip it cancels the whole composite
 * subscription and then notifies downstream. A later error goes to ErrorPlugins.report, and a
 * later completion is ignored. Every subscription received is added to the composite.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SafeObserver implements Subscriber {
   final SubscriptionOwner owner;
   final CompositeSubscription subscription;
   final AtomicBoolean terminated;
   final Subscriber downstream;

   public SafeObserver(SubscriptionOwner subscriptionOwner, CompositeSubscription compositeSubscription, AtomicBoolean atomicBoolean, Subscriber subscriber) {
      this.owner = subscriptionOwner;
      this.subscription = compositeSubscription;
      this.terminated = atomicBoolean;
      this.downstream = subscriber;
   }

   @Override
   public void onSubscribe(Subscription v) {
      this.subscription.add(v);
   }

   @Override
   public void onComplete() {
      if (this.terminated.compareAndSet(false, true)) {
         // Upstream is cancelled first, then downstream is told of the termination.
         this.subscription.unsubscribe();
         this.downstream.onComplete();
      }
   }

   @Override
   public void onError(Throwable throwable) {
      if (this.terminated.compareAndSet(false, true)) {
         this.subscription.unsubscribe();
         this.downstream.onError(throwable);
      } else {
         ErrorPlugins.report(throwable);
      }
   }
}
