/*
 * Subscription action that emits nothing immediately: each subscription gets its own worker from
 * the scheduler, tied to the subscriber, and that worker runs a DelayedSubscriptionAction after
 * the given delay.
 */
package com.galdalor.android.identity;

import java.util.concurrent.TimeUnit;

public final class DelayedEmitter implements Observable.OnSubscribe {
	final Scheduler scheduler;
	final long delay;
	final TimeUnit unit;
	
	public DelayedEmitter(long delay, TimeUnit unit, Scheduler scheduler) {
		this.delay = delay;
		this.unit = unit;
		this.scheduler = scheduler;
	}
	
	public void call(BaseSubscriber subscriber) {
		Scheduler.Worker worker = this.scheduler.createWorker();
		subscriber.add(worker);
		worker.scheduleDelayed(new DelayedSubscriptionAction(this, subscriber), this.delay, this.unit);
	}
	
	@Override
	public void call(Object subscriber) {
		// Untyped bridge; the cast fails for arguments that are not a BaseSubscriber.
		this.call((BaseSubscriber) subscriber);
	}
}
