/*
 * Subscribes on behalf of a shared operator. It keeps only the latest item in a shared reference
 * and forwards errors downstream, unsubscribing afterwards.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber extends Subscriber {
   final SharedObservableOperator outer;
   final AtomicReference result;
   final DelegatingSubscriber downstream;

   public ResultSubscriber(SharedObservableOperator outer, AtomicReference result, DelegatingSubscriber downstream) {
      super();
      this.outer = outer;
      this.result = result;
      this.downstream = downstream;
   }

   @Override
   public void onComplete() {
      // Downstream completes only while the reference still holds the sentinel. If an item
      // arrived, completion is not signalled here.
      if (this.result.get() == SharedObservableOperator.SENTINEL) {
         this.downstream.onComplete();
         this.downstream.unsubscribe();
      }

   }

   @Override
   public void onNext(Object item) {
      this.result.set(item);
   }

   @Override
   public void onError(Throwable e) {
      this.downstream.onError(e);
      this.downstream.unsubscribe();
   }
}
