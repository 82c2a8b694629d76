/*
 * One input of a zip. Each subscriber stores its source's value in its own slot of a shared
 * results array and decrements a shared counter. The subscriber that brings the counter to zero
 * applies the coordinator's function to the full array and emits the result downstream. A shared
 * done flag lets only the first error reach downstream.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ZipSubscriber2 extends AutoUnsubscribingSubscriber {
   final ZipOperator.Coordinator owner;
   final Object[] results;
   final int index;
   final AtomicInteger remaining;
   final AutoUnsubscribingSubscriber downstream;
   final AtomicBoolean done;

   public ZipSubscriber2(ZipOperator.Coordinator owner, Object[] results, int index, AtomicInteger remaining, AutoUnsubscribingSubscriber downstream, AtomicBoolean done) {
      super();
      this.owner = owner;
      this.results = results;
      this.index = index;
      this.remaining = remaining;
      this.downstream = downstream;
      this.done = done;
   }

   @Override
   public void onNext(Object value) {
      this.results[this.index] = value;
      // The last source to deliver combines all collected results.
      if (this.remaining.decrementAndGet() == 0) {
         Object combined;
         try {
            // If remaining starts at 3, only the third onNext sees 0, and the function is called
            // once with all three slots filled.
            combined = this.owner.function.call(this.results);
         } catch (Throwable e) {
            // Fatal errors are rethrown by throwIfFatal. Any other failure of the combining
            // function is routed through onError instead of being emitted.
            ErrorReporter.throwIfFatal(e);
            this.onError(e);
            return;
         }

         this.downstream.onNext(combined);
      }

   }

   @Override
   public void onError(Throwable error) {
      // Only the first error among the sibling subscribers reaches downstream. Later ones go to
      // ErrorPlugins, so downstream sees at most one onError.
      if (this.done.compareAndSet(false, true)) {
         this.downstream.onError(error);
      } else {
         ErrorPlugins.onError(error);
      }

   }
}
