/*
 * Subscribes to ThreadedTaskRunner sources strictly one after another, and completes the child
 * only after upstream has finished and every queued source has completed. Sources arrive through
 * onSuccess into a bounded queue. drain polls a source only while no inner source is running,
 * subscribes InnerObserver to it and asks upstream for one more. InnerObserver doubles as the
 * counter that lets one thread at a time run drain.
 */
package com.galdalor.android.identity;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.exceptions.MissingBackpressureException;

public final class ConcatMapSubscriber extends BaseSubscriber {
   final CompletionSubscriber child;
   final SubscriptionHolder2 innerSubscription;
   final SingleProducerQueue queue;
   /**
    * Its integer value counts pending drain requests; it is also the observer handed to each inner
    * source.
    */
   final InnerObserver drainer;
   final AtomicBoolean terminated;
   /**
    * True from subscribing an inner source until that source completes; while it is set, drain
    * polls nothing.
    */
   volatile boolean emitting;
   volatile boolean done;

   public ConcatMapSubscriber(CompletionSubscriber child, int prefetch) {
      this.child = child;
      this.queue = new SingleProducerQueue(prefetch);
      this.innerSubscription = new SubscriptionHolder2();
      this.drainer = new InnerObserver();
      this.terminated = new AtomicBoolean();
      this.add(this.innerSubscription);
      // The first request equals the queue capacity, so an upstream that honors requests never
      // offers into a full queue.
      this.request((long)prefetch);
   }

   public void drain() {
      // Only the caller that moves the counter from 0 runs the loop; other callers just bump it,
      // and the loop runs once more for each bump before it exits.
      if (this.drainer.getAndIncrement() == 0) {
         do {
            if (this.isUnsubscribed()) {
               break;
            }

            if (!this.emitting) {
               // done is read before polling: if it was already true and the queue is then empty,
               // no further source can arrive, so completing the child is final.
               boolean isDone = this.done;
               ThreadedTaskRunner next = (ThreadedTaskRunner)this.queue.poll();
               boolean isEmpty;
               if (next == null) {
                  isEmpty = true;
               } else {
                  isEmpty = false;
               }

               if (isDone && isEmpty) {
                  this.child.onCompleted();
                  return;
               }

               if (!isEmpty) {
                  this.emitting = true;
                  next.subscribe(this.drainer);
                  // One source left the queue, so one more is requested to refill its slot.
                  this.request(1L);
               }
            }
         } while(this.drainer.decrementAndGet() != 0);
      }

   }

   /**
    * Clearing emitting before draining lets the next queued source start.
    */
   public void onInnerCompleted() {
      this.emitting = false;
      this.drain();
   }

   public void onInnerError(Throwable error) {
      this.unsubscribe();
      this.onError(error);
   }

   @Override
   public void onSuccess(Object value) {
      this.enqueue((ThreadedTaskRunner)value);
   }

   public void enqueue(ThreadedTaskRunner source) {
      // offer fails when the queue is full, which means upstream sent more than was requested.
      if (!this.queue.offer(source)) {
         this.onError(new MissingBackpressureException());
      } else {
         this.drain();
      }

   }

   @Override
   public void onCompleted() {
      if (!this.done) {
         this.done = true;
         this.drain();
      }

   }

   @Override
   public void onError(Throwable error) {
      // Only the first error reaches the child; any later one goes to ErrorPlugins instead.
      if (this.terminated.compareAndSet(false, true)) {
         this.child.onError(error);
      } else {
         ErrorPlugins.handleError(error);
      }

   }

   public final class InnerObserver extends AtomicInteger implements CompletionSubscriber {
      private static final long serialVersionUID = 7233503139645205620L;

      @Override
      public void setProducer(Subscription producer) {
         ConcatMapSubscriber.this.innerSubscription.set(producer);
      }

      @Override
      public void onCompleted() {
         ConcatMapSubscriber.this.onInnerCompleted();
      }

      @Override
      public void onError(Throwable error) {
         ConcatMapSubscriber.this.onInnerError(error);
      }
   }
}
