/*
 * Wraps a throwable so that cast can assert it is an instance of the given type and return the
 * resulting assertion.
 */
package com.galdalor.android.identity;

public final class ThrowableWrapper {
	private final Throwable throwable;
	
	public ThrowableWrapper(Throwable throwable) {
		this.throwable = throwable;
	}
	
	public ThrowableAssertion cast(Class<? extends Throwable> type) {
		return (ThrowableAssertion) (new ThrowableAssertion(this.throwable)).isInstanceOf(type);
	}
}
