/*
 * For each subscriber, takes a worker from the scheduler and a GatedSubscriber around the
 * subscriber, links them, passes the gated subscriber to the worker with the stored delay and
 * unit, and only then subscribes it to the source.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscribe implements Observable.OnSubscribe {
   final Observable source;
   final Scheduler scheduler;
   final long delay;
   final TimeUnit unit;

   public DelayedSubscribe(Observable source, long delay, TimeUnit unit, Scheduler scheduler) {
      this.source = source;
      this.delay = delay;
      this.unit = unit;
      this.scheduler = scheduler;
   }

   public void subscribe(BaseSubscriber subscriber) {
      Scheduler.Worker worker = this.scheduler.a();
      GatedSubscriber gated = new GatedSubscriber(subscriber);
      gated.add(worker);
      // The gated wrapper is registered with the caller's subscriber before the source ever sees
      // it.
      subscriber.add(gated);
      worker.g(gated, this.delay, this.unit);
      this.source.M6(gated);
   }

   @Override
   public void call(Object subscriber) {
      this.subscribe((BaseSubscriber)subscriber);
   }
}
