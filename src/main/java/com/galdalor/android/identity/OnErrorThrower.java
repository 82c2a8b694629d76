/*
 * Error action that turns any Throwable it receives into an OnErrorNotImplementedException thrown
 * to the caller.
 */
package com.galdalor.android.identity;

import rx.exceptions.OnErrorNotImplementedException;

public final class OnErrorThrower implements Action1 {
	final BlockingObservable owner;

	public OnErrorThrower( BlockingObservable blockingObservable) {
		this.owner = blockingObservable;
	}


	@Override
	public void call(Object o) {
		// The argument is cast to Throwable, so any other object raises ClassCastException
		// instead.
		throwOnError((Throwable) o);
	}

	public void throwOnError(Throwable th) {
		throw new OnErrorNotImplementedException(th);
	}
}
