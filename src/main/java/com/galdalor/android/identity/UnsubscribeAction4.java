/*
 * Unsubscribes the subscriber's val$a and then the worker; the finally block makes sure the worker
 * is unsubscribed even if the first call throws.
 */
package com.galdalor.android.identity;

public final class UnsubscribeAction4 implements VoidAction {
   final UnsubscribeOnSubscriber subscriber;
   final Scheduler.Worker subscription;

   public UnsubscribeAction4(UnsubscribeOnSubscriber theSubscriber, Scheduler.Worker theSubscription) {
      this.subscriber = theSubscriber;
      this.subscription = theSubscription;
   }

   @Override
   public void call() {
      try {
         this.subscriber.val$a.unsubscribe();
      } finally {
         this.subscription.unsubscribe();
      }

   }
}
