/*
 * Bound no-argument function reference to onAuthenticationError. Each invoke forwards to that
 * method on the stored receiver and returns Unit.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthenticationErrorReference4 extends FunctionReferenceImpl implements Function0 {
    public AuthenticationErrorReference4(Object obj) {
        // The receiver must be an AuthenticationHandler, because notifyAuthenticationError casts
        // it before calling.
        super(0, obj, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
    }

    public final void notifyAuthenticationError() {
        ((AuthenticationHandler) this.receiver).onAuthenticationError();
    }

    @Override
    public Object invoke() {
        notifyAuthenticationError();
        return Unit.INSTANCE;
    }
}
