/*
 * Wraps a receiver as a no-argument function that calls
 * AuthenticationHandler.onAuthenticationError on it and returns Unit. The super call records the
 * target's name and signature for the reference.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthenticationErrorReference3 extends FunctionReferenceImpl implements Function0 {
	public AuthenticationErrorReference3(Object receiver) {
		super(0, receiver, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
	}

	@Override
	public Object invoke() {
		this.invokeOnAuthenticationError();
		return Unit.INSTANCE;
	}

	public final void invokeOnAuthenticationError() {
		((AuthenticationHandler)this.receiver).onAuthenticationError();
	}
}
