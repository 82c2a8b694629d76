/*
 * Buffers signals from one inner source for a ConcatMapSubscriber2. Each value, completion or
 * error is recorded and then followed by a call to the dispatcher's drain, which reads the queue,
 * done and error.
 */
package com.galdalor.android.identity;

import java.util.Queue;

public final class BufferingSubscriber4 extends Subscriber {
   final ConcatMapSubscriber2 dispatcher;
   final Queue<Object> queue;
   volatile boolean done;
   Throwable error;

   public BufferingSubscriber4(ConcatMapSubscriber2 dispatcher, int capacity) {
      this.dispatcher = dispatcher;
      Object buffer;
      // The queue type is chosen once, through QueueSupport, and both kinds are built with the
      // same capacity that is requested upstream.
      if (QueueSupport.canUseSingleProducerQueue()) {
         buffer = new SingleProducerQueue(capacity);
      } else {
         buffer = new AtomicArrayQueue(capacity);
      }

      this.queue = (Queue)buffer;
      this.request((long)capacity);
   }

   public void requestMore(long count) {
      this.request(count);
   }

   @Override
   public void onCompleted() {
      this.done = true;
      this.dispatcher.drain();
   }

   @Override
   public void onNext(Object value) {
      this.queue.offer(m2c.j(value));
      this.dispatcher.drain();
   }

   @Override
   public void onError(Throwable error) {
      // error is written before the volatile done, so a drain that sees done as true also sees the
      // stored error.
      this.error = error;
      this.done = true;
      this.dispatcher.drain();
   }
}
