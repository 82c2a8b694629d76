/*
 * Adapts a Future to Subscription: unsubscribing cancels it and may interrupt a running task. It
 * reports unsubscribed only once cancelled, not when it has merely completed.
 */
package com.galdalor.android.identity;

import java.util.concurrent.Future;

public final class FutureSubscription implements Subscription {
   final Future<?> future;

   public FutureSubscription(Future<?> future) {
      this.future = future;
   }

   @Override
   public boolean isUnsubscribed() {
      return this.future.isCancelled();
   }

   @Override
   public void unsubscribe() {
      this.future.cancel(true);
   }
}
