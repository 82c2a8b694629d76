/*
 * Feeds the elements of a fixed array to one subscriber under backpressure, with the inherited
 * AtomicLong holding the count of items requested but not yet delivered. request adds to that
 * count and runs an emit loop only when getAndAddRequest reports a prior count of zero, so
 * requests made during a running loop just raise the count it drains. A request of Long.MAX_VALUE
 * takes the unbounded emitNoRequest path; other positive amounts go to emitWithRequest, which
 * resumes from the saved index.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicLong;

public final class ArrayProducer extends AtomicLong implements LongCallback {
   private static final long serialVersionUID = 3534218984725836979L;
   final Object[] array;
   final BaseSubscriber subscriber;
   int index;

   public ArrayProducer(BaseSubscriber subscriber, Object[] array) {
      this.subscriber = subscriber;
      this.array = array;
   }

   public void emitNoRequest() {
      BaseSubscriber subscriber = this.subscriber;

      for (Object o : this.array) {
         if (subscriber.isUnsubscribed()) {
            return;
         }

         subscriber.onNext(o);
      }

      if (!subscriber.isUnsubscribed()) {
         subscriber.onCompleted();
      }

   }

   public void emitWithRequest(long requested) {
      BaseSubscriber subscriber = this.subscriber;
      Object[] array = this.array;
      int n = array.length;
      int i = this.index;

      while (true) {
         long emitted = 0L;
         while (true) {
            if (requested != 0L && i != n) {
               if (subscriber.isUnsubscribed()) {
                  return;
               }

               subscriber.onNext(array[i]);
               if (++i == n) {
                  if (!subscriber.isUnsubscribed()) {
                     subscriber.onCompleted();
                  }

                  return;
               }

               requested--;
               emitted--;
               continue;
            }

            // Re-reads the outstanding count minus what this pass delivered. Example: request(2)
            // on five elements emits two, so emitted is -2, get() is 2 and requested becomes 0.
            requested = this.get() + emitted;
            if (requested == 0L) {
               // The position is saved before the delivered count is subtracted, so a later
               // request resumes at the next element.
               this.index = i;
               requested = this.addAndGet(emitted);
               if (requested == 0L) {
                  return;
               }
               break;
            }
         }
      }
   }

   @Override
   public void request(long n) {
      if (n < 0L) {
         throw new IllegalArgumentException(StringConcat.concat("n >= 0 required but it was ", n));
      } else if (n == Long.MAX_VALUE) {
         if (ProducerUtils.getAndAddRequest(this, Long.MAX_VALUE) == 0L) {
            this.emitNoRequest();
         }

      } else if (n != 0L && ProducerUtils.getAndAddRequest(this, n) == 0L) {
         this.emitWithRequest(n);
      }

   }
}
