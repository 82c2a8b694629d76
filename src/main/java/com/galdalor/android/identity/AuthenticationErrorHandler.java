/*
 * Adapts an AuthenticationHandler's no-argument onAuthenticationError method to a Kotlin
 * Function0, so it can be passed wherever a callback returning Unit is expected. invoke forwards
 * the call to the handler given at construction.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthenticationErrorHandler extends FunctionReferenceImpl implements Function0 {

    public AuthenticationErrorHandler(Object handler) {
        // Arity 0, the method name and its descriptor identify the referenced method; handler
        // becomes the receiver that invokeOnAuthenticationError casts back.
        super(0, handler, AuthenticationHandler.class, "onAuthenticationError", "onAuthenticationError()V", 0);
    }

    @Override
    public Object invoke() {
        invokeOnAuthenticationError();
        return Unit.INSTANCE;
    }

    public final void invokeOnAuthenticationError() {
        ((AuthenticationHandler) super.receiver).onAuthenticationError();
    }
}
