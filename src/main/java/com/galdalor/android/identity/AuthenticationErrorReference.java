/*
 * Callable reference bound to one receiver: invoke forwards to that receiver's
 * onAuthenticationError and returns Unit. The receiver is the object passed as $data and is cast
 * to AuthenticationHandler on each call, so a receiver of another type fails with
 * ClassCastException.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthenticationErrorReference extends FunctionReferenceImpl implements Function0 {
    public AuthenticationErrorReference(Object $data) {
        super(0, $data, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
    }

    @Override
    public Object invoke() {
        onAuthenticationError();
        return Unit.INSTANCE;
    }

    public final void onAuthenticationError() {
        ((AuthenticationHandler)receiver).onAuthenticationError();
    }
}
