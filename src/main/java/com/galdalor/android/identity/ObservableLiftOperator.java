/*
 * Acts as a result mapper that lifts a subscriber. call casts its argument and returns a new
 * ElapsedTimeSubscriber that is given this operator and that subscriber.
 */
package com.galdalor.android.identity;

public final class ObservableLiftOperator implements ReactiveStream.ResultMapper {
	final Scheduler operator;

	public ObservableLiftOperator(Scheduler operator) {
		this.operator = operator;
	}

	public BaseSubscriber lift(BaseSubscriber subscriber) {
		return new ElapsedTimeSubscriber(this, subscriber, subscriber);
	}

	@Override
	public Object call(Object o) {
		return this.lift((BaseSubscriber)o);
	}
}
