/*
 * Operator that keeps only the last count values from its source for the downstream subscriber.
 * buildSubscriber wraps the downstream subscriber in a BufferLastSubscriber and adds that
 * subscriber to the downstream. It also gives the downstream a producer, so downstream requests
 * reach the buffer. ProducerUtils handles delivery when the source completes and on later
 * requests.
 */
package com.galdalor.android.identity;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public final class OperatorBufferLast implements Observable.Operator {
   final int count;
   public OperatorBufferLast(int aCount) {
      // A count of 0 is allowed and buffers nothing; a negative count is rejected at once.
      if (aCount < 0) {
         throw new IndexOutOfBoundsException("count cannot be negative");
      }
      count = aCount;
   }

   public Subscriber buildSubscriber(Subscriber aEmitter) {
      BufferLastSubscriber lSubscriber = new BufferLastSubscriber(aEmitter, count);
      aEmitter.add(lSubscriber);
      aEmitter.setProducer(new BufferLastProducer(this, lSubscriber));
      return lSubscriber;
   }

   @Override
   public Object call(Object aObject) {
      return buildSubscriber((Subscriber) aObject);
   }

   public static final class BufferLastSubscriber extends Subscriber implements ValueCallback {
      final Subscriber child;
      final AtomicLong requested;
      final int count;
      final ArrayDeque<Object> buffer;
      public BufferLastSubscriber(Subscriber aChild, int aCount) {
         child = aChild;
         count = aCount;
         requested = new AtomicLong();
         buffer = new ArrayDeque<Object>();
      }

      public void requestMore(long n) {
         if (n > 0) {
            ProducerUtils.drainRequested (requested, n, buffer , child, this);
         }
      }

      @Override
      public void onCompleted() {
         ProducerUtils.drainOnComplete(requested, buffer, child, this);
      }

      @Override
      public Object call(Object aO) {
         return NotificationLite.getValue(aO);
      }

      @Override
      public void onNext(Object aObject) {
         if (count == 0) {
            return;
         }
         // A full buffer drops its oldest entry first: with count 2, the values 1, 2 and 3 leave 2
         // and 3.
         if (buffer.size() == count) {
            buffer.poll();
         }
         // Values are stored wrapped by NotificationLite.next; call unwraps them with getValue and
         // is passed to ProducerUtils as this subscriber's unwrapping step.
         buffer.offer(NotificationLite.next(aObject));
      }

      @Override
      public void onError(Throwable aThrowable) {
         // On error the buffered values are dropped, and the error goes straight to the child
         // without waiting for requests.
         buffer.clear();
         child.onError(aThrowable);
      }
   }
}
