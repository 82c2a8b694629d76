/*
 * Maps each upstream value to an inner Observable and emits the inners' values downstream strictly
 * one inner after another, in arrival order. onNext queues a BufferingSubscriber4 per value and
 * subscribes it. drain emits only from the head of innerQueue, bounded by the demand held in
 * producer5, and moves to the next inner when the head finishes. The wip counter lets only one
 * thread drain at a time, while signals from other threads are replayed. start must run before
 * values arrive, since drain reads producer5.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ConcatMapSubscriber2 extends Subscriber {
   final Subscriber downstream;
   final ValueCallback mapper;
   final int prefetch;
   PublisherSubscription producer5;
   /**
    * Every access is guarded by the queue's own monitor; the head is the only inner whose values
    * are emitted.
    */
   final Queue<BufferingSubscriber4> innerQueue;
   /**
    * Written before the volatile done flag, so a drain that sees done also sees this error.
    */
   Throwable error;
   volatile boolean done;
   volatile boolean cancelled;
   final AtomicInteger wip;

   public ConcatMapSubscriber2(ValueCallback mapper, int prefetch, int requestCount, Subscriber downstream) {
      this.mapper = mapper;
      this.prefetch = prefetch;
      this.downstream = downstream;
      this.innerQueue = new LinkedList<>();
      this.wip = new AtomicInteger();
      // Bounds how many inner sources are in flight, because each finished inner asks upstream for
      // one more; Integer.MAX_VALUE is widened to an unbounded request.
      this.request((long)(requestCount == Integer.MAX_VALUE ? Long.MAX_VALUE : (long)requestCount));
   }

   /**
    * Copies and clears the queue under the lock, then unsubscribes the copies outside it.
    */
   public void cancelInners() {
      ArrayList<BufferingSubscriber4> inners;
      synchronized(this.innerQueue) {
         inners = new ArrayList<>(this.innerQueue);
         this.innerQueue.clear();
      }

      for (BufferingSubscriber4 inner : inners) {
         inner.unsubscribe();
      }

   }

   /**
    * If two signals arrive during a pass, wip goes from 1 to 3. Subtracting 1 leaves 2, so the
    * loop runs again, then subtracts 2 to reach 0 and exits.
    */
   public void drain() {
      if (this.wip.getAndIncrement() != 0) {
         return;
      }
      AtomicLong requested = this.producer5;
      Subscriber child = this.downstream;
      int missed = 1;

      while(!this.cancelled) {
         // done is read before the peek, so an inner queued just before completion is not missed.
         boolean outerDone = this.done;
         BufferingSubscriber4 inner;
         synchronized(this.innerQueue) {
            inner = this.innerQueue.peek();
         }

         boolean innerFinished = false;
         boolean noInner = inner == null;

         if (outerDone) {
            Throwable failure = this.error;
            if (failure != null) {
               this.cancelInners();
               child.onError(failure);
               return;
            }

            if (noInner) {
               child.onCompleted();
               return;
            }
         }

         if (!noInner) {
            long demand = requested.get();
            Queue<Object> queue = inner.queue;
            long emitted = 0L;

            while (true) {
               boolean innerDone = inner.done;
               Object value = queue.peek();
               boolean empty = value == null;

               if (innerDone) {
                  Throwable innerError = inner.error;
                  if (innerError != null) {
                     this.cancelInners();
                     child.onError(innerError);
                     return;
                  }

                  // The freed slot is re-requested, and the outer loop restarts at once for the
                  // next inner without releasing wip.
                  if (empty) {
                     synchronized(this.innerQueue) {
                        this.innerQueue.poll();
                     }
                     inner.unsubscribe();
                     // the finished inner source frees a slot for the next one
                     this.request(1L);
                     innerFinished = true;
                     break;
                  }
               }

               // With demand 3, the loop stops after three values even if more are queued.
               if (empty || demand == emitted) {
                  break;
               }

               queue.poll();
               try {
                  // Queued values are unwrapped before delivery. A throwing onNext is reported and
                  // stops draining.
                  child.onNext(MessageNotificationLite.getValue(value));
                  emitted += 1L;
               } catch (Throwable e) {
                  ErrorReporter.throwOrReport(e, child, value);
                  return;
               }
            }

            // Emitted values are subtracted from bounded demand, and the still-active inner is
            // asked to refill as many.
            if (emitted != 0L) {
               if (demand != Long.MAX_VALUE) {
                  ProducerUtils.produced(requested, emitted);
               }

               if (!innerFinished) {
                  inner.requestMore(emitted);
               }
            }

            if (innerFinished) {
               continue;
            }
         }

         missed = this.wip.addAndGet(-missed);
         if (missed == 0) {
            return;
         }
      }

      // Reached only once cancelled is seen.
      this.cancelInners();
   }

   public void start() {
      this.producer5 = new PublisherSubscription(this);
      this.add(Subscriptions.create(new SubscriptionDrainAction(this)));
      this.downstream.add(this);
      this.downstream.setProducer(this.producer5);
   }

   @Override
   public void onCompleted() {
      this.done = true;
      this.drain();
   }

   @Override
   public void onNext(Object value) {
      Observable source;
      try {
         source = (Observable)this.mapper.call(value);
      } catch (Throwable e) {
         ErrorReporter.throwOrReport(e, this.downstream, value);
         return;
      }

      if (!this.cancelled) {
         BufferingSubscriber4 inner = new BufferingSubscriber4(this, this.prefetch);
         synchronized(this.innerQueue) {
            // cancelled is rechecked inside the lock, so no inner is queued once cancellation is
            // seen there.
            if (this.cancelled) {
               return;
            }

            this.innerQueue.add(inner);
         }

         if (!this.cancelled) {
            source.unsafeSubscribe(inner);
            this.drain();
         }
      }

   }

   @Override
   public void onError(Throwable error) {
      this.error = error;
      this.done = true;
      this.drain();
   }
}
